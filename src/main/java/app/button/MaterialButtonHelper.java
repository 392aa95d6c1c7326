/*
 * Holds the styling state of one MaterialButton and builds its background. The background is a
 * ripple whose content is an inset layer of two shape drawables, a surface stroke under the tinted
 * and stroked background, and whose mask is a white shape drawable. updateBackground builds this
 * stack from the current fields. The getters dig the layers back out, so shape, stroke and colour
 * changes can be applied in place. updatePadding shifts the padding by the change in insets and,
 * while initialized is false, rebuilds the background first.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import eldalia.com.au.mivovel.R;

import com.google.android.material.button.MaterialButton;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;

import java.util.WeakHashMap;

import com.google.android.material.shape.Shapeable;
import shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import shape.ShapeDrawableState;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    /**
     * The insets wrap the layered content inside the ripple; top and bottom are also folded into
     * the button's padding.
     */
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public PorterDuff.Mode backgroundTintMode;
    /**
     * While false, every updatePadding call rebuilds the whole background.
     */
    public boolean initialized;
    public boolean toggleable;
    public boolean checkable;
    /**
     * The mask handed to the ripple; a new one is made on each updateBackground.
     */
    public MaterialShapeDrawable maskDrawable;
    public ShapeAppearanceModel shapeAppearance;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public RippleDrawable rippleDrawable;
    public int cornerRadius;
    public boolean shouldDrawBackground;
    public int elevation;
    public ColorStateList rippleColor;
    /**
     * When true, the surface stroke uses the theme's colorSurface; otherwise its colour is 0.
     */
    public boolean useMaterialThemeColors = false;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
        this.initialized = false;
        this.toggleable = false;
        this.shouldDrawBackground = true;
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Returns the ripple's mask as Shapeable, or null when there is no ripple or it has at most
     * one layer. With exactly two layers the mask is layer 1; with more it is layer 2.
     */
    public final Shapeable getMaskLayer() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        return (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1)
                ? null
                : this.rippleDrawable.getNumberOfLayers() > 2
                        ? (Shapeable) this.rippleDrawable.getDrawable(2)
                        : (Shapeable) this.rippleDrawable.getDrawable(1);
    }

    /**
     * Unwraps ripple layer 0, an InsetDrawable, to its LayerDrawable. highlight true gives layer
     * 0, the surface stroke, and false gives layer 1, the tinted background. Returns null until
     * updateBackground has set the ripple.
     */
    public final MaterialShapeDrawable getShapeDrawable(boolean highlight) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (MaterialShapeDrawable)
                ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable())
                        .getDrawable(!highlight ? 1 : 0);
    }

    /**
     * Stores the model for later rebuilds, then applies it in place to the background, surface
     * stroke and mask, skipping any that do not exist yet.
     */
    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getMaskLayer() != null) {
            getMaskLayer().setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * Padding moves by the difference between the new and old insets. Example: top padding 20, old
     * inset 6 and new inset 10 give (20 + 10) - 6 = 24.
     */
    public final void updatePadding(int top, int bottom) {
        View view = this.button;
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        // The old insets must be read before the fields are overwritten, because the padding step
        // subtracts them.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // The fields are updated before this rebuild, so the new InsetDrawable already uses the
        // new insets.
        if (!this.initialized) {
            updateBackground();
        }
        view.setPaddingRelative(paddingStart, (paddingTop + top) - oldInsetTop, paddingEnd, (paddingBottom + bottom) - oldInsetBottom);
    }

    /**
     * Creates all three shape drawables from the current fields and installs a new ripple as the
     * button background, replacing the previous drawables.
     */
    public final void updateBackground() {
        int surfaceColor;
        ColorStateList colorStateList = this.strokeColor;
        MaterialShapeDrawable background = new MaterialShapeDrawable(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        background.initializeElevationOverlay(materialButton.getContext());
        DrawableCompat.setTintList(background, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(background, mode);
        }
        float backgroundStrokeWidth = this.strokeWidth;
        // Stroke width is written straight into the drawable's state, so invalidateSelf is needed
        // to redraw.
        background.w.strokeWidth = backgroundStrokeWidth;
        background.invalidateSelf();
        ShapeDrawableState backgroundState = background.w;
        // The colour list is compared by reference; when it changes, onStateChange resolves it
        // against the drawable's current state.
        if (backgroundState.strokeColor != colorStateList) {
            backgroundState.strokeColor = colorStateList;
            background.onStateChange(background.getState());
        }
        MaterialShapeDrawable surfaceStroke = new MaterialShapeDrawable(this.shapeAppearance);
        // A tint of 0 leaves the fill transparent, so only this layer's stroke can show.
        surfaceStroke.setTint(0);
        float surfaceStrokeWidth = this.strokeWidth;
        if (this.useMaterialThemeColors) {
            surfaceColor = MaterialColors.getColor(materialButton, R.attr.colorSurface);
        } else {
            surfaceColor = 0;
        }
        surfaceStroke.w.strokeWidth = surfaceStrokeWidth;
        surfaceStroke.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
        ShapeDrawableState surfaceState = surfaceStroke.w;
        if (surfaceState.strokeColor != surfaceStrokeColor) {
            surfaceState.strokeColor = surfaceStrokeColor;
            surfaceStroke.onStateChange(surfaceStroke.getState());
        }
        MaterialShapeDrawable mask = new MaterialShapeDrawable(this.shapeAppearance);
        this.maskDrawable = mask;
        // The opaque white mask layer bounds where the ripple draws.
        DrawableCompat.setTint(mask, Color.WHITE);
        ColorStateList rippleColor = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
        Drawable[] drawableArr = new Drawable[2];
        drawableArr[0] = surfaceStroke;
        drawableArr[1] = background;
        // Layer order matters: getShapeDrawable reads index 0 as the surface stroke and index 1 as
        // the background.
        this.rippleDrawable = new RippleDrawable(
                rippleColor,
                new InsetDrawable(new LayerDrawable(drawableArr), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom),
                this.maskDrawable);
        materialButton.setBackground(this.rippleDrawable);
        // Elevation and the button's current drawable state are applied to the background layer
        // only, after the ripple is attached.
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(this.elevation);
            shapeDrawable.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Reapplies stroke width and colours to the existing layers without rebuilding. It does
     * nothing before updateBackground, and the surface stroke is touched only when the background
     * layer exists.
     */
    public final void updateInsetColors() {
        int surfaceColor;
        ColorStateList colorStateList = this.strokeColor;
        MaterialShapeDrawable background = getShapeDrawable(false);
        MaterialShapeDrawable surfaceStroke = getShapeDrawable(true);
        if (background != null) {
            float backgroundStrokeWidth = this.strokeWidth;
            background.w.strokeWidth = backgroundStrokeWidth;
            background.invalidateSelf();
            ShapeDrawableState backgroundState = background.w;
            if (backgroundState.strokeColor != colorStateList) {
                backgroundState.strokeColor = colorStateList;
                background.onStateChange(background.getState());
            }
            if (surfaceStroke != null) {
                float surfaceStrokeWidth = this.strokeWidth;
                if (this.useMaterialThemeColors) {
                    surfaceColor = MaterialColors.getColor(this.button, R.attr.colorSurface);
                } else {
                    surfaceColor = 0;
                }
                surfaceStroke.w.strokeWidth = surfaceStrokeWidth;
                surfaceStroke.invalidateSelf();
                ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
                ShapeDrawableState surfaceState = surfaceStroke.w;
                if (surfaceState.strokeColor != surfaceStrokeColor) {
                    surfaceState.strokeColor = surfaceStrokeColor;
                    surfaceStroke.onStateChange(surfaceStroke.getState());
                }
            }
        }
    }
}
