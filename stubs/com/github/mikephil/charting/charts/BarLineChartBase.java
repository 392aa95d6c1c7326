// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarLineChartBase (with the
// members of Chart it inherits there): a chart view holding its data, axes, description, legend
// and extra offsets. The library's Chart is a ViewGroup; this plain View draws the held data
// itself (see the subclasses' onDraw) and does not scale or scroll; the right axis, description
// and legend are held but not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Utils;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class BarLineChartBase<T extends ChartData> extends View {
    protected T data;
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected final ComponentBase description = new ComponentBase();
    protected final ComponentBase legend = new ComponentBase();
    protected boolean scaleEnabled = true;
    // Extra offsets around the drawing area, in dp.
    protected float extraLeft;
    protected float extraTop;
    protected float extraRight;
    protected float extraBottom;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the reference; the library's setData also returns early on null and otherwise
     * runs notifyDataSetChanged, which recomputes the axis ranges and offsets.
     */
    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setExtraLeftOffset(float offset) {
        this.extraLeft = offset;
    }

    public void setExtraTopOffset(float offset) {
        this.extraTop = offset;
    }

    public void setExtraRightOffset(float offset) {
        this.extraRight = offset;
    }

    public void setExtraBottomOffset(float offset) {
        this.extraBottom = offset;
    }

    /**
     * Smallest and largest x, then smallest and largest y, over all entries; null when there are
     * none.
     */
    protected float[] entryRange() {
        if (data == null) {
            return null;
        }
        float[] range = null;
        for (Object item : data.dataSets) {
            DataSet set = (DataSet) item;
            for (Entry point : set.entries) {
                if (range == null) {
                    range = new float[]{point.x, point.x, point.y, point.y};
                }
                range[0] = Math.min(range[0], point.x);
                range[1] = Math.max(range[1], point.x);
                range[2] = Math.min(range[2], point.y);
                range[3] = Math.max(range[3], point.y);
            }
        }
        return range;
    }

    /** The lower end of the value axis: its minimum when one is set, else the lowest value. */
    protected float valueMinimum(float lowest) {
        return axisLeft.axisMinimum != null ? axisLeft.axisMinimum : lowest;
    }

    /** The label for value: through the formatter when there is one, else the plain number. */
    protected static String label(ValueFormatter formatter, float value) {
        if (formatter != null) {
            return formatter.getFormattedValue(value);
        }
        // With no formatter the stub prints the bare number, 4.0 as "4"; the library's axes fall
        // back to their default formatter instead.
        return value % 1 == 0f ? String.valueOf((int) value) : String.valueOf(value);
    }

    /**
     * Label positions from min to max: the axis's label count gives the step, rounded up to a
     * round number (1, 2, 5 or 10 times a power of ten), as the library does.
     */
    protected static float[] labelValues(AxisBase axis, float min, float max) {
        if (!axis.enabled || !axis.drawLabels) {
            return new float[0];
        }
        if (max <= min) {
            return new float[]{min};
        }
        // Range 0 to 23 with label count 6: step 23/5 = 4.6 rounds up to 5, giving 0, 5, 10, 15,
        // 20. The library divides by the label count itself and only lifts a leading digit above 5
        // to 10.
        double step = (max - min) / Math.max(1, axis.labelCount - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double digit = Math.ceil(step / magnitude);
        step = (digit > 5 ? 10 : digit > 2 ? 5 : digit) * magnitude;
        double first = Math.ceil(min / step) * step;
        int count = (int) Math.floor((max - first) / step + 1e-6) + 1;
        float[] values = new float[Math.max(count, 0)];
        for (int k = 0; k < values.length; k++) {
            values[k] = (float) (first + k * step);
        }
        return values;
    }

    /** Sets the text paint to the axis's size and colour and returns its widest label. */
    protected float labelWidth(AxisBase axis, float[] values) {
        textPaint.setTextSize(axis.textSize);
        textPaint.setColor(axis.textColor);
        float width = 0f;
        for (float value : values) {
            width = Math.max(width, textPaint.measureText(label(axis.valueFormatter, value)));
        }
        return width;
    }

    /** Sets the text paint for a data set's value labels. */
    protected void valueStyle(DataSet set) {
        textPaint.setTextSize(set.valueTextSize);
        textPaint.setColor(set.valueColors.isEmpty() ? Color.BLACK : set.valueColors.get(0));
    }

    protected static float dp(float value) {
        return Utils.convertDpToPixel(value);
    }

    @Override
    protected abstract void onDraw(Canvas canvas);
}
