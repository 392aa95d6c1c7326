// Stand-in for Material's RippleUtils (restricted to Material's own use), as app/button calls it:
// sanitizeRippleColor is its sanitizeRippleDrawableColor, which makes a missing ripple colour
// transparent.
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class RippleUtils {
    private RippleUtils() {
    }

    public static ColorStateList sanitizeRippleColor(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
