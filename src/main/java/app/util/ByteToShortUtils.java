/*
 * Packs the first length bytes of the array into a short, big-endian: {0x12, 0x34} with length 2
 * gives 0x1234.
 */
package app.util;

public abstract class ByteToShortUtils {
    public static short bytesToShort(byte[] byteArr, int length) {
        short value = 0;
        for (int index = 0; index < length; index++) {
            int shift = index * 8;
            value = (short) (value | (0xFF << shift & (byteArr[length - 1 - index] << shift)));
        }
        return value;
    }
}
