/*
 * Checks the object against each known kind in turn; a non-null object of any other kind counts as
 * not empty.
 */
package com.alneren.ailockphone.agreement.iot.common.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Empty checks: null, or a string, collection, map or array with nothing in it.
 */
public class JudgeEmptyUtils {

    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        // Works for primitive and object arrays alike, because reflection reads the length of any
        // array type.
        if (object.getClass().isArray()) {
            return Array.getLength(object) == 0;
        }
        return false;
    }
}
