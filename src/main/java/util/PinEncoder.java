/*
 * Thin wrappers over HexUtils and ByteUtils: three names for one byte-to-hex conversion, an
 * emptiness test, a lock id turned to bytes, and normalize followed by toCmdCode to read a frame's
 * command.
 */
package util;

import app.util.ByteUtils;
import app.util.HexUtils;

/**
 * Text and number forms of the protocol's bytes for the UDP link: hex for logs and for comparing
 * macs, a lock id as the bytes a mac is computed over, and the command code of a frame head.
 */
public class PinEncoder {

    public static String toHexString(byte[] bytes) {
        return HexUtils.bytesToHex(bytes);
    }

    public static String toHex(byte[] bytes) {
        return HexUtils.bytesToHex(bytes);
    }

    public static String encode(byte[] bytes) {
        return HexUtils.bytesToHex(bytes);
    }

    public static boolean isNotEmpty(String str) {
        // True exactly when HexUtils.isEmpty is false.
        return !HexUtils.isEmpty(str);
    }

    /**
     * A lock id goes into a mac as its UTF-8 bytes, as on the BLE link.
     */
    public static byte[] encodeLockId(String lockId) {
        return HexUtils.stringToBytes(lockId);
    }

    /**
     * Right-aligns big-endian bytes (a frame head's 2-byte command) in four bytes, so 0x80 0x01
     * stays 0x00008001; longer input keeps its last four bytes.
     */
    public static byte[] normalize(byte[] bytes) {
        byte[] four = new byte[4];
        // Input shorter than four bytes is left-padded with zeros; empty input gives four zero
        // bytes.
        int n = Math.min(bytes.length, 4);
        // Copies the last n bytes, e.g. five bytes 01 02 03 04 05 give 02 03 04 05.
        System.arraycopy(bytes, bytes.length - n, four, 4 - n, n);
        return four;
    }

    /**
     * The command code of four normalized bytes, e.g. 0x00008001 gives 32769.
     */
    public static int toCmdCode(byte[] bytes) {
        // Expects the four bytes from normalize; how they combine is decided by
        // ByteUtils.bytesToInt.
        return ByteUtils.bytesToInt(bytes);
    }
}
