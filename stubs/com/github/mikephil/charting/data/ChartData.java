// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.ChartData: the data sets one
// chart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ChartData {
    public final ArrayList dataSets;

    public ChartData(DataSet[] dataSets) {
        this.dataSets = new ArrayList<DataSet>(Arrays.asList(dataSets));
    }
}
