package app.collections;

import ads.signal.EmptyList;

import util.Helpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CollectionUtils extends ArrayUtils {
    /**
     * Returns the shared EmptyList.EMPTY for no items and a single-element list for one item. Only
     * with two or more items is a new ArrayList built, in iteration order.
     */
    public static List toList(ChartViewModel chartViewModel) {
        Iterator it = chartViewModel.iterator();
        if (!it.hasNext()) {
            return EmptyList.EMPTY;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return Helpers.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        do {
            arrayList.add(it.next());
        } while (it.hasNext());
        return arrayList;
    }
}
