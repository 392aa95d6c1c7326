// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.EntryXComparator, under the
// name the app's callers use: orders points by x, ascending. The int is the case number of the
// merged comparator class it came from; callers pass 2, the x ordering, the only one stood in for.
package comparators;

import java.util.Comparator;

import chartdata.LinePoint;

public class PointXComparator implements Comparator<LinePoint> {
    public final int kind;

    public PointXComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(LinePoint first, LinePoint second) {
        return Float.compare(first.x, second.x);
    }
}
