/*
 * Small helpers over arrays and iterables. Each checks its array parameters and throws on null
 * before doing any work.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class ArrayUtils {
    /**
     * Returns a fixed-size list backed by the array, so a write through either one shows in both.
     */
    public static List asList(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        List asList = Arrays.asList(array);
        Intrinsics.checkNotNullExpressionValue(asList, "asList(this)");
        return asList;
    }

    /**
     * Returns the exact size for a Collection and 10 for any other iterable.
     */
    public static int collectionSizeOrDefault(Iterable iterable) {
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return 10;
    }

    /**
     * Copies endIndex - startIndex elements. System.arraycopy throws if that count is negative or
     * either range falls outside its array.
     */
    public static final void copyRange(int destinationOffset, int startIndex, int endIndex, Object[] array, Object[] destination) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(array, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
