/*
 * Walks up from the object's class to the first class whose superclass is parameterized, takes its
 * i-th type argument and calls that class's no-argument constructor.
 */
package util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Builds the object named by a type argument of the nearest generic superclass, e.g. the
 * presenter of BaseActivity&lt;P, M, VB&gt; at position 0.
 */
public class GenericUtils {

    public static <T> T newInstance(Object o, int i) {
        Class<?> cls = o.getClass();
        // Skips intermediate classes that extend a raw or non-generic type; reaching Object's
        // parent without a match gives null.
        while (cls != null && !(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
        }
        if (cls == null) {
            return null;
        }
        Type[] types = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments();
        // An index past the arguments, or an argument that is a type variable or a parameterized
        // type rather than a plain class, gives null.
        if (i >= types.length || !(types[i] instanceof Class)) {
            return null;
        }
        try {
            // Needs an accessible no-argument constructor; any reflective failure, including an
            // abstract class or a constructor that throws, returns null.
            return (T) ((Class<?>) types[i]).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
