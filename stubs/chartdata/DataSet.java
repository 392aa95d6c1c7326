// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.DataSet (with what it inherits
// from BaseDataSet): one series' entries and how its values are shown. The one-letter fields are
// the names the app's callers use.
package chartdata;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

import labels.FloatLabelFormatter;

public abstract class DataSet implements IDataSet {
    // o: the entries, in the order given.
    public final List<? extends LinePoint> o;
    // b: the colours of the value labels (the first one is used).
    public final List<Integer> b = new ArrayList<>();
    // f: the formatter of the value labels; null shows the plain number.
    public FloatLabelFormatter f;
    // m: the text size of the value labels, in pixels.
    public float m = Utils.convertDpToPixel(17f);
    // j: whether the value labels are drawn.
    public boolean j = true;
    public int color = Color.rgb(140, 234, 255);

    public DataSet(List<? extends LinePoint> entries) {
        this.o = entries;
        this.b.add(Color.BLACK);
    }

    // i: sets the colour of the bars or line.
    public void i(int color) {
        this.color = color;
    }
}
