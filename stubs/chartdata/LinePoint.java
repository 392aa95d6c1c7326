// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.Entry (the chart library is not
// served here), under the name the app's callers use: one point, x and y.
package chartdata;

public class LinePoint {
    public final float x;
    public final float y;

    public LinePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
