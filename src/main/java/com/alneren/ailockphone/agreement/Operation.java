/*
 * Builds and checks the frames of the lock protocol, and turns the lock's raw numbers into values
 * and texts the app shows. A request passes through Request.createSendData, which encrypts the
 * body with the session key from Connect.getSSkey when spi asks for it, then lays out the head in
 * frame. An answer passes through Response.readReceiveData, which checks the same layout and
 * decrypts with the same key. Both sides must hash the same key and randoms in getSSkey, or
 * decryption fails. The remaining nested classes only read codes and bit fields from opened bodies
 * and map them to display texts.
 */
package com.alneren.ailockphone.agreement;

import com.google.protobuf.Internal;
import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotUnlock;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.util.ByteUtils;
import app.util.HexUtils;

/**
 * The lock protocol shared by the BLE link, the lock's hotspot (UDP) and the platform link.
 * <p>
 * A frame is a 14 byte head and a body: SYN (0xA5 0x5A), protocol version, spi, padding (in an
 * answer: the ack error code), session id (4 bytes), command (2 bytes), body length (2 bytes) and
 * a CRC-8 over the frame with this byte as 0. The body is a protobuf message, AES-128/ECB
 * encrypted with the session key when spi says so. An answer's command is the request's with the
 * high bit set.
 */
public class Operation {

    /**
     * 2 SYN bytes + version + spi + padding + 4 session id bytes + 2 command bytes + 2 length
     * bytes + CRC = 14 bytes; the body always starts at this offset.
     */
    public static final int HEAD_LENGTH = 14;

    /**
     * A lock reports its battery as 0..255; the app shows it as a percentage.
     */
    public static int getBatLevelPercentage(int batLevel) {
        // Scales before rounding and then clamps to 0..100. So 128 gives round(50.2) = 50, 255
        // gives 100, and out-of-range values such as 300 or -5 give 100 and 0.
        return Math.max(0, Math.min(100, Math.round(batLevel * 100f / 255)));
    }

    public static byte[] intToByteArray(int value) {
        // Same conversion that frame uses for the session id, so the result has the frame's byte
        // order.
        return ByteUtils.intToBytes(value);
    }

    /**
     * A 6-digit temporary password of the lock key, valid for the current hour.
     */
    public static String createPwd(byte[] lockKey) {
        // Counts whole hours since the epoch, so the password changes at each UTC hour boundary,
        // and the lock must count hours the same way to accept it. The hour count fits easily in
        // the int it is cast to before hashing.
        long hour = System.currentTimeMillis() / 3600000L;
        byte[] digest = Connect.digest("SHA-256", lockKey, ByteUtils.intToBytes((int) hour));
        // Takes the first four digest bytes as an int with the sign bit cleared, so the remainder
        // below is never negative.
        int value = ByteUtils.bytesToInt(Arrays.copyOf(digest, 4)) & 0x7fffffff;
        // Keeps the last six decimal digits and pads with zeros, so a value of 1234 becomes
        // "001234".
        return String.format("%06d", value % 1000000);
    }

    /**
     * Lock models; the number is what the cloud and the lock list hold.
     */
    public enum DeviceType {
        Y_BLE_NB(1), Y_WIFI_1(2), Y_WIFI_2(3), Y_WIFI_3(4), Y_BK7258_B1(5), Y_X2600_B1_4_5(6),
        Y_X2600_B1_5_0(7), Y_ANDROID_1(8), Y_LINUX_1(9);

        private final int type;

        DeviceType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Searches the few models one by one. An unknown code gives null, which callers must check
         * before using the model.
         */
        public static DeviceType fromCode(int code) {
            for (DeviceType value : values()) {
                if (value.type == code) {
                    return value;
                }
            }
            return null;
        }
    }

    /**
     * How the cloud reaches a Wi-Fi lock: its UDP (wifi/...) or its TCP (nb/tcp/...) link.
     */
    public enum CommunicationType {
        Y_UDP(0), Y_TCP(1);

        private final int type;

        CommunicationType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Any code other than 0 or 1 gives null.
         */
        public static CommunicationType fromCode(int code) {
            for (CommunicationType value : values()) {
                if (value.type == code) {
                    return value;
                }
            }
            return null;
        }
    }

    public static class MessageFormat {
        /**
         * Every frame starts with these two bytes; checkSyn and the BLE reassembly look for them
         * to find where a frame starts.
         */
        public static final byte[] SYN = {(byte) 0xA5, 0x5A};
        /**
         * Written as byte 4 of a request; in an answer the same byte carries the ack code that
         * readReceiveData reads.
         */
        public static final byte PADDING_DEFAULT = 0;

        /**
         * How a frame's body is protected.
         */
        public static class Spi {
            public static final byte SPI_DEFAULT = 0;
            /**
             * With this value the body is encrypted with the session key. aes then needs a key, or
             * building or reading the frame fails.
             */
            public static final byte SPI_TEMPORARY_SESSION_KEY_AES128_ECB = 1;
        }
    }

    public static class Connect {

        public enum ProtocolVersion {
            /**
             * Written as byte 2 of every frame; readReceiveData does not compare it.
             */
            PROTOCOL_VERSION_DEFAULT(1);

            private final int value;

            ProtocolVersion(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        public static int getRandomInt() {
            // Uses a fresh SecureRandom per call. The random goes to the other side, which hashes
            // it in getMac and getSSkey.
            return new SecureRandom().nextInt();
        }

        /**
         * Hashes the parts in order as one stream, so digest(a, b) equals the hash of a followed
         * by b. An unknown algorithm becomes an unchecked IllegalStateException, so callers need
         * no throws clause.
         */
        static byte[] digest(String algorithm, byte[]... parts) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                for (byte[] part : parts) {
                    digest.update(part);
                }
                return digest.digest();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Proof that the sender holds the lock key: SHA-256 over user id, lock id, key and the
         * other side's random.
         */
        public static byte[] getMac(byte[] userId, byte[] lockId, byte[] key, byte[] random) throws NoSuchAlgorithmException {
            // The update order is part of the proof: both sides must hash user id, lock id, key
            // and random in exactly this order to get the same 32 bytes.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(userId);
            digest.update(lockId);
            digest.update(key);
            digest.update(random);
            return digest.digest();
        }

        /**
         * The same proof between a lock and the platform, keyed by the lock's PIN.
         */
        public static byte[] getMacForService(byte[] lockId, byte[] pin, byte[] random) throws NoSuchAlgorithmException {
            // An empty user id adds nothing to the hash, so this is SHA-256 over lock id, PIN and
            // random.
            return getMac(new byte[0], lockId, pin, random);
        }

        /**
         * The session key (AES-128) of a link: MD5 of the lock key and both sides' randoms.
         */
        public static byte[] getSSkey(byte[] key, byte[] random1, byte[] random2) {
            // MD5 gives exactly 16 bytes, the AES-128 key length that aes uses, so the key needs
            // no padding or cutting. Both sides must pass the two randoms in the same order to
            // reach the same key.
            return digest("MD5", key, random1, random2);
        }
    }

    public static class Request {

        public static byte[] createSendData(int cmd, byte[] data, byte[] ssKey, byte spi, byte padding, int sessionId) throws Exception {
            // A null body is sent as an empty one. When spi asks for encryption, the whole body
            // goes through aes first. So even an empty body becomes one 16-byte padding block, and
            // the length field counts the encrypted bytes.
            byte[] body = data == null ? new byte[0] : data;
            if (spi == MessageFormat.Spi.SPI_TEMPORARY_SESSION_KEY_AES128_ECB) {
                body = aes(Cipher.ENCRYPT_MODE, ssKey, body);
            }
            return frame(cmd, spi, padding, sessionId, body);
        }

        /**
         * Frames for the lock's hotspot are the same as over BLE.
         */
        public static byte[] createSendDataForUdp(int cmd, byte[] data, byte[] ssKey, byte spi, byte padding, int sessionId) throws Exception {
            return createSendData(cmd, data, ssKey, spi, padding, sessionId);
        }

        /**
         * Writes the head around an already prepared body. The CRC is filled in last because it
         * covers the body and every other head byte.
         */
        public static byte[] frame(int cmd, byte spi, byte padding, int sessionId, byte[] body) {
            byte[] frame = new byte[HEAD_LENGTH + body.length];
            frame[0] = MessageFormat.SYN[0];
            frame[1] = MessageFormat.SYN[1];
            frame[2] = (byte) Connect.ProtocolVersion.PROTOCOL_VERSION_DEFAULT.getValue();
            frame[3] = spi;
            frame[4] = padding;
            // The session id goes in bytes 5..8, in ByteUtils' byte order; getSessionId reads it
            // back with the same helper.
            System.arraycopy(ByteUtils.intToBytes(sessionId), 0, frame, 5, 4);
            // Command and body length are written high byte first, the way getPacketLength reads
            // them. Only the low 16 bits fit, so a body must stay under 65536 bytes for the
            // receiver's length check to pass. Example: a 300-byte body gives 0x01, 0x2C.
            frame[9] = (byte) (cmd >> 8);
            frame[10] = (byte) cmd;
            frame[11] = (byte) (body.length >> 8);
            frame[12] = (byte) body.length;
            System.arraycopy(body, 0, frame, HEAD_LENGTH, body.length);
            // crc8 counts byte 13 as zero, so it gives the same value here, while the byte is
            // still empty, as when an answer is checked with its CRC in place.
            frame[13] = Response.crc8(frame);
            return frame;
        }
    }

    static byte[] aes(int mode, byte[] key, byte[] data) throws Exception {
        // Without a session key no frame with spi 1 can be built or read. The exception ends
        // createSendData, and readReceiveData stores it in its result.
        if (key == null || key.length == 0) {
            throw new IllegalStateException("no session key");
        }
        // ECB with PKCS5 padding encrypts each 16-byte block on its own and pads the output to a
        // multiple of 16, so a 20-byte body becomes 32 bytes.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Forces the key to 16 bytes: a longer key is cut and a shorter one is filled with zeros.
        // getSSkey's MD5 already has this length.
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"));
        return cipher.doFinal(data);
    }

    public static class Response {

        /**
         * A parsed answer: the lock's ack code and the (decrypted) body, or why it can't be used.
         */
        public static class ReceiveData {
            /**
             * Null when the frame failed a check before the ack code was read.
             */
            private IotAck.AckErrCode ackErrCode;
            /**
             * The body after decryption; null whenever a check or the decryption failed.
             */
            private byte[] data;
            /**
             * Set on any failure, so callers test this first. ackErrCode can already be set while
             * data is missing, when only the decryption failed.
             */
            private Exception exception;

            public IotAck.AckErrCode getAckErrCode() {
                return ackErrCode;
            }

            public byte[] getData() {
                return data;
            }

            public Exception getException() {
                return exception;
            }
        }

        static byte crc8(byte[] frame) {
            // CRC-8 with polynomial 0x07, start value 0, most significant bit first and no final
            // XOR, over the whole frame including the body.
            int crc = 0;
            for (int i = 0; i < frame.length; i++) {
                // Byte 13 is the CRC's own slot. Counting it as 0 lets the same function both fill
                // the slot and check it.
                int b = i == 13 ? 0 : frame[i] & 0xff;
                crc ^= b;
                for (int bit = 0; bit < 8; bit++) {
                    // Shifts left one bit and XORs with the polynomial when the top bit falls out;
                    // the mask keeps crc within one byte.
                    crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xff : (crc << 1) & 0xff;
                }
            }
            return (byte) crc;
        }

        public static boolean checkSyn(byte[] frame) {
            // Checks only the two SYN bytes and the minimum length; null, or anything shorter than
            // a head, fails.
            return frame != null && frame.length >= HEAD_LENGTH && frame[0] == MessageFormat.SYN[0]
                    && frame[1] == MessageFormat.SYN[1];
        }

        public static boolean crcCheck(byte[] frame) {
            // Includes checkSyn, so crc8 never runs on a frame too short to have byte 13.
            return checkSyn(frame) && crc8(frame) == frame[13];
        }

        public static int getSessionId(byte[] head) {
            // Reads bytes 5..8 only, so a whole frame works as well as a head. The array must have
            // at least 9 bytes.
            return ByteUtils.bytesToInt(Arrays.copyOfRange(head, 5, 9));
        }

        public static byte[] getCmd(byte[] head) {
            return Arrays.copyOfRange(head, 9, 11);
        }

        public static int getPacketLength(byte[] head) {
            // Reads an unsigned big-endian 16-bit value: bytes 0x01, 0x2C give 300.
            return ((head[11] & 0xff) << 8) | (head[12] & 0xff);
        }

        public static byte getSpi(byte[] head) {
            return head[3];
        }

        public static byte[] getResponseCmd(int sendCmd) {
            // An answer sets the high bit of the 16-bit command, so request 0x0102 expects 0x8102,
            // written as bytes 0x81, 0x02.
            int cmd = sendCmd | 0x8000;
            return new byte[]{(byte) (cmd >> 8), (byte) cmd};
        }

        /**
         * Checks an answer to the command sendCmd of session sessionId (null: any session) and
         * opens its body with the session key when it is encrypted.
         */
        public static ReceiveData readReceiveData(int sendCmd, byte[] ssKey, Integer sessionId, byte[] frame) {
            // Never returns null. Every failure lands in the result's exception, so callers test
            // getException before reading the ack code or the data.
            ReceiveData result = new ReceiveData();
            try {
                // The checks run in a fixed order, and the first one that fails puts its ack text
                // into the exception.
                if (!checkSyn(frame)) {
                    throw new IllegalArgumentException(Ack.getAckMsg(IotAck.AckErrCode.ACK_SYNCERR));
                }
                if (!crcCheck(frame)) {
                    throw new IllegalArgumentException(Ack.getAckMsg(IotAck.AckErrCode.ACK_CRCERR));
                }
                // The length field must match the bytes after the head exactly, so a frame with
                // extra bytes is rejected as well as a cut one.
                if (getPacketLength(frame) != frame.length - HEAD_LENGTH) {
                    throw new IllegalArgumentException(Ack.getAckMsg(IotAck.AckErrCode.ACK_LENERR));
                }
                if (sessionId != null && getSessionId(frame) != sessionId) {
                    throw new IllegalArgumentException(Ack.getAckMsg(IotAck.AckErrCode.ACK_SEQERR));
                }
                if (!Arrays.equals(getCmd(frame), getResponseCmd(sendCmd))) {
                    throw new IllegalArgumentException(Ack.getAckMsg(IotAck.AckErrCode.ACK_CMDERR));
                }
                // Byte 4 holds the ack code in an answer. A value no enum constant has becomes
                // UNRECOGNIZED rather than null; this includes bytes above 0x7F, which read as
                // negative.
                IotAck.AckErrCode code = IotAck.AckErrCode.forNumber(frame[4]);
                result.ackErrCode = code == null ? IotAck.AckErrCode.UNRECOGNIZED : code;
                byte[] body = Arrays.copyOfRange(frame, HEAD_LENGTH, frame.length);
                // An empty body is never decrypted, since an encrypted body is at least one
                // 16-byte block. A wrong key or broken padding throws here and leaves ackErrCode
                // set with data null.
                if (getSpi(frame) == MessageFormat.Spi.SPI_TEMPORARY_SESSION_KEY_AES128_ECB && body.length > 0) {
                    body = aes(Cipher.DECRYPT_MODE, ssKey, body);
                }
                result.data = body;
            } catch (Exception e) {
                result.exception = e;
            }
            return result;
        }

        /**
         * Texts of the ack error codes (of any of the protocol's AckErrCode enums).
         */
        public static class Ack {
            public static String getAckMsg(Internal.EnumLite code) {
                // Matching by constant name lets every protocol enum with these names share one
                // table; a value that is not an enum is matched by its text.
                String name = code instanceof Enum ? ((Enum<?>) code).name() : String.valueOf(code);
                switch (name) {
                    case "ACK_SUCCESS": return "操作成功";
                    case "ACK_SYNCERR": return "同步头错误";
                    case "ACK_CRCERR": return "校验错误";
                    case "ACK_LENERR": return "长度错误";
                    case "ACK_SEQERR": return "会话序号错误";
                    case "ACK_CMDERR": return "命令错误";
                    case "ACK_IDERR": return "锁体ID错误";
                    case "ACK_MAC1ERR": return "认证失败";
                    case "ACK_DATAEMPTY": return "数据为空";
                    case "ACK_FAIL": return "操作失败";
                    case "ACK_SPIERR": return "加密方式错误";
                    case "ACK_MAC2ERR": return "锁体认证失败";
                    case "ACK_FINGFULL": return "指纹已满";
                    case "ACK_PWDFULL": return "密码已满";
                    case "ACK_CARDFULL": return "卡已满";
                    case "ACK_FACEFULL": return "人脸已满";
                    case "ACK_HASNOUSER": return "用户不存在";
                    case "ACK_SIMERR": return "SIM卡错误";
                    case "ACK_LOGERR": return "记录错误";
                    case "ACK_KEYDENIED": return "钥匙无权限";
                    case "ACK_ACESSDENIED": return "无操作权限";
                    case "ACK_NEEDENCYPT": return "需要加密";
                    case "ACK_PARAERR": return "参数错误";
                    case "ACK_AUTHERR": return "鉴权失败";
                    // Names outside the table fall back to a generic failure text that carries the
                    // name, so new codes still show something.
                    default: return "操作失败(" + name + ")";
                }
            }
        }

        /**
         * A lock's module words. A hardware word holds the module's version (high 16 bits) and
         * what it has (low 16 bits); a function word holds the module's settings.
         */
        public static class LockSysFunc {

            private static boolean bit(int word, int bit) {
                // Example: bit(0b101, 2) shifts the word right twice and keeps the lowest bit,
                // giving true.
                return ((word >> bit) & 1) == 1;
            }

            private static int bits(int word, int from, int count) {
                // The mask has count ones, so bits(0xC00, 10, 2) shifts to 0b11 and gives 3. The
                // mask also keeps a negative word's sign bits out of the result.
                return (word >> from) & ((1 << count) - 1);
            }

            /**
             * The word as binary text of the given number of digits.
             */
            public static String getStrSySFunc(int word, int digits) {
                return HexUtils.intToBinary(word, digits);
            }

            public static int frontHwVersionInt(int hw) {
                // The unsigned shift keeps the version non-negative even when the top bit is set:
                // 0x80010003 gives 0x8001 here and 0x0003 as the function part. The rear and lock
                // case words split the same way.
                return hw >>> 16;
            }

            public static int frontHwFunctionInt(int hw) {
                return hw & 0xffff;
            }

            public static int rearHwVersionInt(int hw) {
                return hw >>> 16;
            }

            public static int rearHwFunctionInt(int hw) {
                return hw & 0xffff;
            }

            public static int lockCaseHwVersionInt(int hw) {
                return hw >>> 16;
            }

            public static int lockCaseHwFunctionInt(int hw) {
                return hw & 0xffff;
            }

            /**
             * What the front panel has.
             */
            public static class FrontHw {
                public boolean isFingerprint;
                public boolean isPwd;
                public boolean isICCard;
                public boolean isFace;
                public boolean isRadar;
                public boolean isInfrared;
            }

            /**
             * The front panel's settings.
             */
            public static class FrontHwFunc {
                public boolean isQuietMode;
                public boolean isBlnOn;
                public boolean isEnglish;
                public boolean isAlertPush;
                public boolean isNBInformationPush;
                public boolean isProximityDetection;
                public boolean isRadar;
                public boolean isRemote;
                public boolean isBlnFireOpenOn;
                public boolean isOpResLightOpenOn;
                public int openModeType;
                public int keyBoardPutMode;
                public int keyBoardType;
                public int radarMode;
                public int lampStripMode;
            }

            public static class RearHw {
                public boolean isInfrared;
            }

            public static class RearHwFunc {
                public boolean isProximityDetection;
                public int lockDirection;
                public int lockCloseMode;
            }

            public static class LockCaseHwFunc {
                public int lockMode;
            }

            public static FrontHw getFrontHw(int hw) {
                // Reads bits 0..5 only, so the whole hardware word and its function half give the
                // same result. For example, 0x0003 means fingerprint and password.
                FrontHw result = new FrontHw();
                result.isFingerprint = bit(hw, 0);
                result.isPwd = bit(hw, 1);
                result.isICCard = bit(hw, 2);
                result.isFace = bit(hw, 3);
                result.isRadar = bit(hw, 4);
                result.isInfrared = bit(hw, 5);
                return result;
            }

            public static FrontHwFunc getFrontHwFunc(int func) {
                FrontHwFunc result = new FrontHwFunc();
                // Bits 0..9 are single switches, and from bit 10 up the fields are numbers.
                // openModeType is bits 10..11, keyBoardPutMode 12..13 and keyBoardType 14..15,
                // each 0..3. radarMode is 16..18 and lampStripMode 19..21, each 0..7. Bits above
                // 21 are not read.
                result.isQuietMode = bit(func, 0);
                result.isBlnOn = bit(func, 1);
                result.isEnglish = bit(func, 2);
                result.isAlertPush = bit(func, 3);
                result.isNBInformationPush = bit(func, 4);
                result.isProximityDetection = bit(func, 5);
                result.isRadar = bit(func, 6);
                result.isRemote = bit(func, 7);
                result.isBlnFireOpenOn = bit(func, 8);
                result.isOpResLightOpenOn = bit(func, 9);
                // Example: a word of 0x0C01 has bit 0 set and 3 in bits 10..11, giving quiet mode
                // on and openModeType 3.
                result.openModeType = bits(func, 10, 2);
                result.keyBoardPutMode = bits(func, 12, 2);
                result.keyBoardType = bits(func, 14, 2);
                result.radarMode = bits(func, 16, 3);
                result.lampStripMode = bits(func, 19, 3);
                return result;
            }

            public static RearHw getRearHw(int hw) {
                RearHw result = new RearHw();
                result.isInfrared = bit(hw, 0);
                return result;
            }

            public static RearHwFunc getRearHwFunc(int func) {
                RearHwFunc result = new RearHwFunc();
                result.isProximityDetection = bit(func, 0);
                // A single bit read as a number, so lockDirection is 0 or 1; lockCloseMode takes
                // bits 2..3 and ranges 0..3.
                result.lockDirection = bits(func, 1, 1);
                result.lockCloseMode = bits(func, 2, 2);
                return result;
            }

            public static LockCaseHwFunc getLockCaseHwFunc(int func) {
                LockCaseHwFunc result = new LockCaseHwFunc();
                // Reads only the two lowest bits, so lockMode ranges 0..3.
                result.lockMode = bits(func, 0, 2);
                return result;
            }
        }

        /**
         * A lock user's validity: a rule word (a leading 1, then one bit a weekday from Sunday
         * down to Monday; 0xFF is "always") and times in seconds (UTC dates, or seconds of a day).
         */
        public static class UserTimLmt {

            public static boolean isForever(int rule) {
                // Compares the whole int, so 0x1FF is not forever even though its low byte is
                // 0xFF.
                return rule == 0xff;
            }

            public static String timelimitRule(int rule) {
                // Eight binary digits, so each weekday bit can be read by its position after the
                // leading 1.
                return HexUtils.intToBinary(rule, 8);
            }

            public static String secToDateStr(long seconds, String format) {
                SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
                // Values below one day (86400 s) are times of day, formatted in UTC, so 3600 with
                // "HH:mm" prints 01:00 in every time zone. Larger values are instants, formatted
                // in the phone's zone.
                if (seconds < 86400) {
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                }
                // The seconds become milliseconds in long arithmetic, so large dates do not
                // overflow.
                return dateFormat.format(new Date(seconds * 1000));
            }
        }

        /**
         * Kinds of lock users by how they open (IotLockKey.LockUserRegtype numbers).
         */
        public static class LockUserRegtype {
            public static String regtypeMsg(int regtype) {
                // Only 0..3 have names; any other number, negative ones included, gets the unknown
                // text.
                switch (regtype) {
                    case 0: return "指纹";
                    case 1: return "密码";
                    case 2: return "卡";
                    case 3: return "人脸";
                    default: return "未知";
                }
            }
        }

        public static class LockUserAuthorityType {
            public static String authorityMsg(int type) {
                // Only 1 gets the first text; every other number, 0 included, gets the second.
                return type == 1 ? "管理员" : "普通用户";
            }
        }

        /**
         * Names of the ways a door was opened, as the records show them.
         */
        public static class UnlockType {

            /**
             * rowType 0 is an open record; openMethod is an IotUnlock.LockUnlockType number.
             */
            public static String unlockTypeMsg(int rowType, int openMethod) {
                // forNumber gives null for numbers the enum lacks. That case and every constant
                // not listed below both give the unknown text with the number, so a new open
                // method still shows its raw code.
                IotUnlock.LockUnlockType type = IotUnlock.LockUnlockType.forNumber(openMethod);
                if (type == null) {
                    return "未知(" + openMethod + ")";
                }
                switch (type) {
                    case UnlockType_Finger: return "指纹";
                    case UnlockType_Password: return "密码";
                    case UnlockType_Card: return "卡";
                    case UnlockType_F_Plus_P: return "指纹+密码";
                    case UnlockType_F_Plus_C: return "指纹+卡";
                    case UnlockType_P_Plus_C: return "密码+卡";
                    case UnlockType_F_Plus_F: return "双指纹";
                    case UnlockType_P_Plus_P: return "双密码";
                    case UnlockType_DymicP: return "动态密码";
                    case UnlockType_APP_Ble: return "APP蓝牙";
                    case UnlockType_APP_NB_Rmt: return "APP远程(NB)";
                    case UnlockType_APP_WIFI_Rmt: return "APP远程(WiFi)";
                    case UnlockType_APP_WIFI: return "APP(WiFi)";
                    case UnlockType_No_Rec: return "无记录";
                    case UnlockType_Face: return "人脸";
                    case UnlockType_Rear: return "后板";
                    case UnlockType_Application: return "应用";
                    case UnlockType_Handle_open: return "把手开门";
                    case UnlockType_Lock_up: return "上锁";
                    case UnlockType_T_auto: return "自动";
                    default: return "未知(" + openMethod + ")";
                }
            }
        }
    }
}
