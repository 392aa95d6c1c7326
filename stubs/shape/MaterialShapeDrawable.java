// Stand-in for Material's MaterialShapeDrawable as app/button reaches into it: w for its private
// drawable state and a public onStateChange (protected in Material). It is Material's drawable,
// which takes its stroke from w when the state changes. It gives no constant state, so that the
// layers holding it keep this very drawable when they are mutated (Material's state would copy it
// as a plain MaterialShapeDrawable, without w).
package shape;

import com.google.android.material.shape.ShapeAppearanceModel;

public class MaterialShapeDrawable extends com.google.android.material.shape.MaterialShapeDrawable {
    public final ShapeDrawableState w = new ShapeDrawableState();

    public MaterialShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    @Override
    public boolean onStateChange(int[] state) {
        setStroke(w.strokeWidth, w.strokeColor);
        return super.onStateChange(state);
    }

    @Override
    public ConstantState getConstantState() {
        return null;
    }
}
