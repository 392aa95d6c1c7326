// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase: what every
// part of a chart (axes, legend, description) holds.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public class ComponentBase {
    // Whether the part is shown (the stand-in draws no legend or description either way).
    public boolean enabled = true;
    // The text size, in pixels.
    public float textSize = Utils.convertDpToPixel(10f);
    public int textColor = Color.BLACK;
}
