// Stand-in for kotlin.jvm.internal.Intrinsics under the shortened name k6.a_2 that the decompiled
// files call (t, G0, o, s, c); each member hands on to Kotlin's Intrinsics.
package k6;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    public static void t(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void G0(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void o(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void s(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
