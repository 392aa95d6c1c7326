// Stand-in for the chart library's data-set interface, which AdsUtils iterates with.
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet {
}
