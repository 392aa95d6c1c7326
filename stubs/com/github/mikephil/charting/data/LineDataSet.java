// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet: one series drawn as
// a line through its entries in list order.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineDataSet extends DataSet {
    // The line width, in pixels.
    public float lineWidth = Utils.convertDpToPixel(1f);
    // Whether a circle is drawn at each entry.
    public boolean drawCircles = true;

    public LineDataSet(List<Entry> entries) {
        super(entries);
    }
}
