// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarDataSet: one series of bars.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet {

    public BarDataSet(List<BarEntry> entries) {
        super(entries);
    }
}
