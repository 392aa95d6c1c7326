// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarLineChartBase (with the
// members of Chart it inherits there): a chart view holding its data, x axis, left and right axes,
// description, legend and extra offsets. The library's Chart is a ViewGroup; this plain View draws
// the held data itself (see the subclasses' onDraw).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected boolean mScaleEnabled = true;
    protected float mExtraLeftOffset;
    protected float mExtraTopOffset;
    protected float mExtraRightOffset;
    protected float mExtraBottomOffset;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        this.mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setScaleEnabled(boolean enabled) {
        this.mScaleEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleEnabled;
    }

    /** Offsets in dp, added around the drawing area. */
    public void setExtraLeftOffset(float offset) {
        this.mExtraLeftOffset = offset;
    }

    public void setExtraTopOffset(float offset) {
        this.mExtraTopOffset = offset;
    }

    public void setExtraRightOffset(float offset) {
        this.mExtraRightOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        this.mExtraBottomOffset = offset;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Whether the data holds at least one entry. */
    protected boolean hasEntries() {
        if (mData == null) {
            return false;
        }
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    /** Smallest and largest x, then smallest and largest y, over all entries. */
    protected float[] entryRange() {
        float[] range = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            for (Entry entry : set.getValues()) {
                range[0] = Math.min(range[0], entry.getX());
                range[1] = Math.max(range[1], entry.getX());
                range[2] = Math.min(range[2], entry.getY());
                range[3] = Math.max(range[3], entry.getY());
            }
        }
        return range;
    }

    /** The lower end of the value axis: its set minimum, else 0 or the lowest value. */
    protected float valueMinimum(YAxis axis, float lowest) {
        return axis.isAxisMinCustom() ? axis.getAxisMinimum() : Math.min(0f, lowest);
    }

    /** The label for value: through the formatter when there is one, else the plain number. */
    protected String label(ValueFormatter formatter, float value) {
        if (formatter != null) {
            return formatter.getFormattedValue(value);
        }
        return value % 1 == 0f ? String.valueOf((int) value) : String.format("%.1f", value);
    }

    /** The labelCount values spread evenly from min to max (one value when they are equal). */
    protected float[] labelValues(AxisBase axis, float min, float max) {
        if (max <= min) {
            return new float[]{min};
        }
        int count = axis.getLabelCount();
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = min + (max - min) * i / (count - 1);
        }
        return values;
    }

    /** Width of the widest of the axis labels, 0 when the axis draws no labels. */
    protected float labelWidth(AxisBase axis, float[] values) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        setTextStyle(axis.getTextSize(), axis.getTextColor());
        float width = 0f;
        for (float value : values) {
            width = Math.max(width, mTextPaint.measureText(label(axis.getValueFormatter(), value)));
        }
        return width;
    }

    protected void setTextStyle(float sizeDp, int color) {
        mTextPaint.setTextSize(dp(sizeDp));
        mTextPaint.setColor(color);
    }

    @Override
    protected abstract void onDraw(Canvas canvas);
}
