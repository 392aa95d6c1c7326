// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.DataSet (with what it inherits
// from BaseDataSet): one series' entries and how its values are shown.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet implements IDataSet {
    // The entries, in the order given.
    public final List<? extends Entry> entries;
    // The colours of the value labels (the first one is used).
    public final List<Integer> valueColors = new ArrayList<>();
    // The formatter of the value labels; null shows the plain number.
    public ValueFormatter valueFormatter;
    // The text size of the value labels, in pixels.
    public float valueTextSize = Utils.convertDpToPixel(17f);
    public boolean drawValues = true;
    public int color = Color.rgb(140, 234, 255);

    public DataSet(List<? extends Entry> entries) {
        this.entries = entries;
        this.valueColors.add(Color.BLACK);
    }

    // Sets the colour of the bars or line.
    public void setColor(int color) {
        this.color = color;
    }
}
