package app.util;

import java.util.Collection;

/**
 * Collection Utilities Class
 */
public abstract class CollectionUtils {
    /**
     * Whether it's empty or not
     */
    public static boolean isEmpty(Collection collection) {
        // A null collection counts as empty, so callers need no separate null check.
        return collection == null || collection.isEmpty();
    }
}
