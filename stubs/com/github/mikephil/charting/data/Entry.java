// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.Entry (the chart library is not
// served here): one point, x and y.
package com.github.mikephil.charting.data;

public class Entry {
    public final float x;
    public final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
