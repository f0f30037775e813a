/*
 * String and byte conversions between hex, binary and text, plus padding and blank checks. Hex
 * output is uppercase, and padWith relies on isBlank for its pad.
 */
package app.util;

import java.nio.charset.StandardCharsets;

public abstract class HexUtils {

    /**
     * Wraps the pad around the string until it reaches length, so a multi-character pad can
     * overshoot: "7" padded with "ab" to 4 at the front gives "abab7".
     */
    public static String padString(String sourceString, String paddedValue, int length, boolean isFrontPadding) {
        int intitLength = sourceString.length();
        if (intitLength < length) {
            while (intitLength < length) {
                StringBuffer sb = new StringBuffer();
                if (isFrontPadding) {
                    sb.append(paddedValue);
                    sb.append(sourceString);
                } else {
                    sb.append(sourceString);
                    sb.append(paddedValue);
                }
                sourceString = sb.toString();
                intitLength = sourceString.length();
            }
        }
        return sourceString;
    }

    public static String padWith(String sourceString, String paddedValue, int length, boolean isFrontPadding) {
        int intitLength = sourceString.length();
        // A null, empty or whitespace-only pad becomes "0", so every pass adds at least one
        // character.
        paddedValue = isBlank(paddedValue) ? "0" : paddedValue;
        while (intitLength < length) {
            StringBuilder builder = new StringBuilder(sourceString);
            if (isFrontPadding) {
                builder.insert(0, paddedValue);
            } else {
                builder.append(paddedValue);
            }
            sourceString = builder.toString();
            intitLength = sourceString.length();
        }
        return sourceString;
    }

    public static String padZero(String sourceString, int length, boolean isFrontPadding) {
        return padWith(sourceString, "0", length, isFrontPadding);
    }

    public static String intToHex(int n) {
        StringBuilder sb = new StringBuilder(8);
        String hex;
        hex = Integer.toHexString(n);
        // Integer.toHexString drops leading zeros and prints negatives as unsigned, so the added
        // zero restores whole bytes: 256 gives "0100", -1 gives "FFFFFFFF".
        if (hex.length() % 2 == 1) {
            hex = "0" + hex;
        }
        sb.append(hex.toUpperCase());
        return sb.toString();
    }

    public static int binaryToInt(String binStr) {
        int ret = 0;
        int c = binStr.length();
        for (int i = c; i > 0; i--) {
            // Weights each digit by a power of two counted from the right, so "101" gives 5.
            ret = (int) (ret + Math.pow(2, (c - i) * 1.0) * (binStr.charAt(i - 1) - '0'));
        }
        return ret;
    }

    public static String bytesToSpacedHex(byte[] data) {
        final StringBuilder builder = new StringBuilder();
        for (int pos = 0; pos < data.length; pos++) {
            // Masking gives 0 to 255 and single digits get a leading zero, so {0x0A, (byte) 0xFF}
            // gives "0A FF".
            String ss = Integer.toHexString(data[pos] & 0xFF);
            if (ss.length() == 1)
                ss = "0" + ss;
            builder.append(ss);
            builder.append(" ");
        }
        return builder.toString().toUpperCase().trim();
    }

    public static String bytesToString(byte[] bytes) {
        int len = bytes.length;
        String s = "";
        // Each byte widens to char with sign extension, so 0 to 127 keep their code while -1
        // becomes U+FFFF.
        for (int i = 0; i < len; i++) s += (char) bytes[i];
        return s;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(byteToHex(b));
        }
        return sb.toString().toUpperCase();
    }

    public static String byteToBinary(byte b) {
        int val = b & 0xff;
        // Adding 256 forces a ninth bit so leading zeros survive; dropping it renders 5 as
        // "00000101".
        val = val + 256;
        String binStr = Integer.toBinaryString(val);
        return binStr.substring(1);
    }

    private static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7",
            "8", "9", "a", "b", "c", "d", "e", "f"};


    private static String byteToHex(byte b) {
        int n = b;
        // Negative bytes shift into 0 to 255, then the quotient and remainder by 16 pick the high
        // and low digit.
        if (n < 0)
            n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }

    public static byte[] stringToBytes(String str) {
        return str.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] hexToBytes(String hexData) {
        if (hexData.length() % 2 != 0) {
            throw new IllegalArgumentException("Hex string length must be even");
        }

        hexData = hexData.toUpperCase();
        byte[] bytes = new byte[hexData.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hexData.charAt(i * 2), 16);
            int low = Character.digit(hexData.charAt(i * 2 + 1), 16);
            // Two characters make each byte, the first as the high nibble: "0aFF" gives {0x0A,
            // (byte) 0xFF}.
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    public static int hexToInt(String hexValue) {
        hexValue = hexValue.toUpperCase();
        int iValue = 0;
        int len = hexValue.length();
        for (int i = len; i > 0; i--) {
            char c = hexValue.charAt(i - 1);
            int d;
            if (c >= '0' && c <= '9') {
                d = c - '0';
            } else {
                d = c - 'A' + 10;
            }
            // Sums digits right to left by powers of 16 in double; going through long lets values
            // above Integer.MAX_VALUE wrap, so "FFFFFFFF" gives -1.
            iValue = (int) (long) (iValue + Math.pow(16, (len - i)) * d);
        }
        return iValue;
    }

    public static String intToBinary(int iValue, int digits) {
        // An int shift uses its count modulo 32, so 1 << 32 would set bit 0.
        if (digits >= 32)
            throw new IllegalArgumentException("Max digits is 31");
        // The extra high bit keeps leading zeros, and only the rightmost digits characters remain:
        // (5, 8) gives "00000101".
        iValue |= (1 << digits);
        String val = Integer.toBinaryString(iValue);
        int offset = val.length() - digits;
        if (offset > 0) {
            val = val.substring(offset);
        }
        return val;
    }

    public static boolean isBlank(String str) {
        int strLen;
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if ((!Character.isWhitespace(str.charAt(i)))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmpty(String str) {
        // Unlike isBlank, whitespace-only text counts as not empty.
        return str == null || str.length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }
}
