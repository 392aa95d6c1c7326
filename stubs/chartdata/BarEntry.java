// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarEntry: one bar, at x with
// length y.
package chartdata;

public class BarEntry extends LinePoint {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
