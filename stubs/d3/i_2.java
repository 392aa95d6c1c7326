// Stand-in for the chart library's Utils, under the name AdsUtils calls: c(dp) converts dp to pixels.
package d3;

import android.content.res.Resources;

public final class i_2 {
    private i_2() {
    }

    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
