// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.HorizontalBarChart (a BarChart
// there): bars running left to right, one per entry, the x values stacked from bottom to top.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public class HorizontalBarChart extends BarLineChartBase<BarData> {

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float[] range = entryRange();
        if (range == null) {
            return;
        }
        float minX = range[0];
        float maxX = range[1];
        float low = Math.min(valueMinimum(range[2]), 0f);
        float high = Math.max(range[3], low);
        // The x labels stand beside the bars: on the left for BOTTOM (2), else on the right.
        boolean labelsLeft = xAxis.position == 2;
        float[] xLabels = labelValues(xAxis, minX, maxX);
        float labelSpace = xLabels.length > 0 ? labelWidth(xAxis, xLabels) + dp(4f) : 0f;
        float left = dp(extraLeft) + (labelsLeft ? labelSpace : 0f);
        float right = getWidth() - dp(extraRight) - (labelsLeft ? 0f : labelSpace);
        float top = dp(extraTop);
        float bottom = getHeight() - dp(extraBottom);
        if (right <= left || bottom <= top) {
            return;
        }
        float slot = (bottom - top) / (maxX - minX + 1f);
        float thickness = slot * data.barWidth;
        // The value axis gets no labels at all in this stub, whereas MPAndroidChart's
        // HorizontalBarChart by default labels its left axis along the top edge and its right axis
        // along the bottom edge and leaves room for them.
        float scale = high > low ? (right - left) / (high - low) : 0f;

        paint.setColor(Color.LTGRAY);
        if (xAxis.drawGridLines) {
            for (float value : xLabels) {
                float centre = bottom - (value - minX + 0.5f) * slot;
                canvas.drawLine(left, centre, right, centre, paint);
            }
        }
        if (axisLeft.drawZeroLine && low < 0f) {
            canvas.drawLine(left - low * scale, top, left - low * scale, bottom, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Object item : data.dataSets) {
            DataSet set = (DataSet) item;
            paint.setColor(set.color);
            valueStyle(set);
            for (Entry entry : set.entries) {
                float centre = bottom - (entry.x - minX + 0.5f) * slot;
                float end = left + (entry.y - low) * scale;
                canvas.drawRect(left, centre - thickness / 2f, end, centre + thickness / 2f, paint);
                if (set.drawValues) {
                    canvas.drawText(label(set.valueFormatter, entry.y), end + dp(4f), centre + textPaint.getTextSize() / 3f, textPaint);
                }
            }
        }

        labelWidth(xAxis, xLabels);
        textPaint.setTextAlign(labelsLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float value : xLabels) {
            float centre = bottom - (value - minX + 0.5f) * slot;
            float x = labelsLeft ? left - dp(4f) : right + dp(4f);
            canvas.drawText(label(xAxis.valueFormatter, value), x, centre + textPaint.getTextSize() / 3f, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(xAxis.textColor);
        if (xAxis.enabled && xAxis.drawAxisLine) {
            float x = labelsLeft ? left : right;
            canvas.drawLine(x, top, x, bottom, paint);
        }
    }
}
