/*
 * Wraps Arrays.asList: the list is fixed-size and writes through to the passed array.
 */
package app.collections;

import java.util.Arrays;
import java.util.List;

/** Array helpers the code calls. */
public final class ArrayUtils {
    private ArrayUtils() {}

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return Arrays.asList(items);
    }
}
