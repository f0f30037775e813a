/*
 * Static byte-array helpers for joining, slicing, big-endian int conversion, random filling and
 * cutting into fixed-size chunks, with no shared state.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class ByteUtils {
    /**
     * Sums the lengths first so the result is allocated once, then copies each array in argument
     * order.
     */
    public static byte[] concat(byte[]... byteArrs) {
        int totalByteArrSize = 0;
        for (byte[] byteArr : byteArrs) {
            totalByteArrSize += byteArr.length;
        }
        byte[] destination = new byte[totalByteArrSize];
        int sourcePosition = 0;
        for (byte[] byteArr : byteArrs) {
            System.arraycopy(byteArr, 0, destination, sourcePosition, byteArr.length);
            sourcePosition += byteArr.length;
        }
        return destination;
    }

    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (int index = 0; index < bytes.length; index++) {
            // Big-endian: the first byte fills bits 24 to 31, so {0, 0, 1, 2} gives 258; masking
            // drops sign extension of negative bytes.
            int shift = (3 - index) * 8;
            value += (bytes[index] & 0x000000FF) << shift;
        }
        return value;
    }

    public static char byteToChar(byte b) {
        // Masking keeps the byte unsigned, so (byte) -1 becomes 255.
        return (char) (b & 0xFF);
    }

    /**
     * 将int数值转换为占四个字节的byte数组，本方法适用于高位字节数组在前，低位字节数组在后的顺序
     */
    public static byte[] intToBytes(int value) {
        byte[] bytesArr = new byte[4];
        bytesArr[3] = (byte) (value & 0xFF);
        bytesArr[2] = (byte) ((value >> 8) & 0xFF);
        bytesArr[1] = (byte) ((value >> 16) & 0xFF);
        bytesArr[0] = (byte) ((value >> 24) & 0xFF);
        return bytesArr;
    }

    private static byte randomByte() {
        // nextInt(256) yields 0 to 255, and subtracting that from 127 maps it onto -128 to 127.
        return (byte) (Byte.MAX_VALUE - new Random().nextInt((int) Byte.MAX_VALUE - Byte.MIN_VALUE + 1));
    }

    /**
     * A char count is unsigned, from 0 to 65535.
     */
    public static byte[] randomBytes(char count) {
        byte[] bytesArr = new byte[count];
        for (int index = 0; index < count; index++) {
            bytesArr[index] = randomByte();
        }
        return bytesArr;
    }

    public static byte[] randomBytesSized(int size) {
        // Only the low eight bits of size count, so 300 yields 44 bytes and 256 an empty array.
        return randomBytes(byteToChar((byte) size));
    }

    /**
     * batchCount is the number of bytes per chunk and batchSize the number of chunks, rounded up:
     * 10 bytes with batchCount 3 give chunks of 3, 3, 3 and 1, each a byte[].
     */
    public static Object[] splitBytes(byte[] bytesArr, int batchCount) {
        int batchSize;
        if (bytesArr.length % batchCount == 0) {
            batchSize = bytesArr.length / batchCount;
        } else {
            batchSize = bytesArr.length / batchCount + 1;
        }
        List<List<Byte>> batches = new ArrayList<>();
        int offset;
        for (int batch = 0; batch < batchSize; batch++) {
            offset = batch * batchCount;
            List<Byte> byteArr = new ArrayList<>();
            for (int count = 0; count < batchCount && offset < bytesArr.length; count++, offset++) {
                byteArr.add(bytesArr[offset]);
            }
            batches.add(byteArr);
        }
        Object[] bySpecifiedBytesArr = new Object[batches.size()];
        for (int batch = 0; batch < batches.size(); batch++) {
            List<Byte> batchItem = batches.get(batch);
            byte[] byteArr = new byte[batchItem.size()];
            for (int index = 0; index < batchItem.size(); index++) {
                byteArr[index] = batchItem.get(index);
            }
            bySpecifiedBytesArr[batch] = byteArr;
        }
        return bySpecifiedBytesArr;
    }

    public static byte[] subBytes(byte[] byteArr, int startIndex, int length) {
        byte[] bytes = new byte[length];
        // Throws IndexOutOfBoundsException when startIndex plus length runs past the source.
        System.arraycopy(byteArr, startIndex, bytes, 0, length);
        return bytes;
    }
}
