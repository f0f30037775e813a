/*
 * Converts between byte[] and Byte[] by copying each element into a newly allocated array of the
 * same length.
 */
package com.alneren.ailockphone.agreement.iot.common.utils;

/**
 * Boxing and unboxing of byte arrays.
 */
public class ArrayUtils {

    public static Byte[] toObject(byte[] array) {
        Byte[] result = new Byte[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i];
        }
        return result;
    }

    public static byte[] toPrimitive(Byte[] array) {
        byte[] result = new byte[array.length];
        for (int i = 0; i < array.length; i++) {
            // Unboxing a null element throws NullPointerException.
            result[i] = array[i];
        }
        return result;
    }
}
