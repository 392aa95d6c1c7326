// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis: the x axis and the
// side its labels go on.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    private XAxisPosition mPosition = XAxisPosition.TOP;

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public void setPosition(XAxisPosition pos) {
        this.mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
