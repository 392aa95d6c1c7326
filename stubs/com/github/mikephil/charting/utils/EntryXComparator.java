// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.EntryXComparator: orders
// entries by x, ascending.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.data.Entry;

import java.util.Comparator;

public class EntryXComparator implements Comparator<Entry> {

    @Override
    public int compare(Entry first, Entry second) {
        // Float.compare puts -0 before 0 and NaN after every number, whereas MPAndroidChart's
        // comparator subtracts the two x values and so calls -0 and 0 equal.
        return Float.compare(first.x, second.x);
    }
}
