/*
 * Orders two readings as a Kotlin two-argument function, which ComparatorAdapter turns into a
 * Comparator. kind 0 compares time of day alone. kind 1 and every other value compare the full
 * date and time, so BY_DATE_TIME and BY_DATE_TIME_ALT behave alike. A negative result means the
 * first reading comes earlier.
 */
package app.rain;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReadingComparison extends Lambda implements Function2 {
    public final int kind;
    public static final ReadingComparison BY_TIME = new ReadingComparison(0);
    public static final ReadingComparison BY_DATE_TIME = new ReadingComparison(1);
    public static final ReadingComparison BY_DATE_TIME_ALT = new ReadingComparison(2);

    public ReadingComparison(int kind) {
        // super(2) gives the lambda an arity of two.
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast throws ClassCastException if either argument is not a Reading.
        return compareReadings((Reading) p1, (Reading) p2);
    }

    public final Integer compareReadings(Reading r1, Reading r2) {
        switch (kind) {

        case 0: {
                Intrinsics.checkNotNullParameter(r1, "r1");
                Intrinsics.checkNotNullParameter(r2, "r2");
                return r1.toTime().compareTo(r2.toTime());
            }

        case 1: {
                Intrinsics.checkNotNullParameter(r1, "r1");
                Intrinsics.checkNotNullParameter(r2, "r2");
                return r1.toDateTime().compareTo(r2.toDateTime());
            }

        default: {
                Intrinsics.checkNotNullParameter(r1, "r1");
                Intrinsics.checkNotNullParameter(r2, "r2");
                return r1.toDateTime().compareTo(r2.toDateTime());
            }
        }
    }
}
