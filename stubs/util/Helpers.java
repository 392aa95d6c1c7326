// Stand-in for the class that R8 merged the Kotlin stdlib's collection helpers into (the base of
// kotlin.collections' facade classes, which app/collections extends), with Kotlin's Intrinsics
// checks and Material's colour lookup: each member hands on to the real one.
package util;

import android.view.View;

import com.google.android.material.color.MaterialColors;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class Helpers {

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static int resolveColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }
}
