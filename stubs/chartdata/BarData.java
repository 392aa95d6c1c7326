// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarData: the bar sets of one
// chart.
package chartdata;

public class BarData extends ChartData {
    // j: the bar thickness, as a share of the space between two x values.
    public float j = 0.85f;

    public BarData(BarDataSet[] dataSets) {
        super(dataSets);
    }
}
