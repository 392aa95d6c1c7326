/*
 * Adapts a two-argument Kotlin function, here a ReadingComparison, into a java.util.Comparator so
 * that readings can be sorted with standard Java APIs. compare passes both objects to the stored
 * function and unboxes the Number it returns as an int. Every mode value, including unknown ones,
 * runs the same call.
 */
package app.rain;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ComparatorAdapter implements Comparator {
    public final Function2 comparison;
    public final int mode;

    public ComparatorAdapter(ReadingComparison comparison, int mode) {
        this.mode = mode;
        this.comparison = comparison;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (mode) {
            default: {
                Function2 tmp0 = comparison;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // ReadingComparison returns an Integer, so this cast holds for it.
                return ((Number) tmp0.invoke(first, second)).intValue();
            }
            case 1: {
                Function2 tmp0 = comparison;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Number) tmp0.invoke(first, second)).intValue();
            }
            case 2: {
                Function2 tmp0 = comparison;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Number) tmp0.invoke(first, second)).intValue();
            }
        }
    }
}
