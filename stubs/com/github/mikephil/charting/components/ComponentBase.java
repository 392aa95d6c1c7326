// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase: what every
// part of a chart (axes, legend, description) holds. The one-letter fields are the names the
// app's callers use.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public class ComponentBase {
    // a: whether the part is shown (the stand-in draws no legend or description either way).
    public boolean a = true;
    // d: the text size, in pixels.
    public float d = Utils.convertDpToPixel(10f);
    // e: the text colour.
    public int e = Color.BLACK;
}
