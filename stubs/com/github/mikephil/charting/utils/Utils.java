// Stand-in for the chart library's Utils, as far as AdsUtils and the chart stand-ins call it:
// convertDpToPixel converts dp to pixels.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // This always uses the system density, whereas MPAndroidChart's Utils gives dp back
        // unchanged until Utils.init has been called with a context.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
