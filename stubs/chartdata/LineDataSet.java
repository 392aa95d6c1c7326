// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet: one series drawn as
// a line through its entries in list order.
package chartdata;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineDataSet extends DataSet {
    // x: the line width, in pixels.
    public float x = Utils.convertDpToPixel(1f);
    // E: whether a circle is drawn at each entry.
    public boolean E = true;

    public LineDataSet(List<LinePoint> entries) {
        super(entries);
    }
}
