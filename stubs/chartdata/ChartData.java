// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.ChartData: the data sets one
// chart shows.
package chartdata;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ChartData {
    // i: the data sets.
    public final ArrayList i;

    public ChartData(DataSet[] dataSets) {
        this.i = new ArrayList<DataSet>(Arrays.asList(dataSets));
    }
}
