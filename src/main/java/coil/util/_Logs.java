package coil.util;

import java.util.Collection;

/**
 * App helpers that R8 merged under this name.
 */
public final class _Logs {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
