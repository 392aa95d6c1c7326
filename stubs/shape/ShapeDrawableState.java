// Stand-in for the private drawable state of Material's MaterialShapeDrawable, as far as app/button
// sets it: the stroke's width and colour.
package shape;

import android.content.res.ColorStateList;

public final class ShapeDrawableState {
    public float strokeWidth;
    public ColorStateList strokeColor;
}
