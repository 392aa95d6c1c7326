// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart: each set drawn as a
// line through its entries in list order, x left to right and values bottom to top.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.Entry;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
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
        float low = valueMinimum(range[2]);
        float high = Math.max(range[3], low);
        float[] yLabels = labelValues(axisLeft, low, high);
        float[] xLabels = labelValues(xAxis, minX, maxX);
        float yLabelSpace = yLabels.length > 0 ? labelWidth(axisLeft, yLabels) + dp(4f) : 0f;
        float xLabelSpace = xLabels.length > 0 ? xAxis.textSize + dp(4f) : 0f;
        // The x labels go below the drawing area for BOTTOM (2), else above it.
        boolean labelsBottom = xAxis.position == 2;
        float left = dp(extraLeft) + yLabelSpace;
        float right = getWidth() - dp(extraRight);
        float top = dp(extraTop) + (labelsBottom ? 0f : xLabelSpace);
        float bottom = getHeight() - dp(extraBottom) - (labelsBottom ? xLabelSpace : 0f);
        if (right <= left || bottom <= top) {
            return;
        }
        float scaleX = maxX > minX ? (right - left) / (maxX - minX) : 0f;
        float scaleY = high > low ? (bottom - top) / (high - low) : 0f;

        paint.setColor(Color.LTGRAY);
        if (xAxis.drawGridLines) {
            for (float value : xLabels) {
                canvas.drawLine(left + (value - minX) * scaleX, top, left + (value - minX) * scaleX, bottom, paint);
            }
        }
        if (axisLeft.drawGridLines) {
            for (float value : yLabels) {
                canvas.drawLine(left, bottom - (value - low) * scaleY, right, bottom - (value - low) * scaleY, paint);
            }
        }
        if (axisLeft.drawZeroLine && low < 0f && high > 0f) {
            canvas.drawLine(left, bottom + low * scaleY, right, bottom + low * scaleY, paint);
        }
        for (Object item : data.dataSets) {
            DataSet set = (DataSet) item;
            LineDataSet lineSet = (LineDataSet) set;
            Path path = new Path();
            for (Entry point : set.entries) {
                float x = left + (point.x - minX) * scaleX;
                float y = bottom - (point.y - low) * scaleY;
                if (path.isEmpty()) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(lineSet.lineWidth);
            paint.setColor(set.color);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0f);
            valueStyle(set);
            for (Entry point : set.entries) {
                float x = left + (point.x - minX) * scaleX;
                float y = bottom - (point.y - low) * scaleY;
                if (lineSet.drawCircles) {
                    canvas.drawCircle(x, y, dp(4f), paint);
                }
                if (set.drawValues) {
                    canvas.drawText(label(set.valueFormatter, point.y), x, y - dp(6f), textPaint);
                }
            }
        }

        // Only the left axis gets labels here; MPAndroidChart's LineChart by default also labels
        // its right axis along the right edge, which this stub neither draws nor leaves room for.
        labelWidth(axisLeft, yLabels);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (float value : yLabels) {
            float y = bottom - (value - low) * scaleY;
            canvas.drawText(label(axisLeft.valueFormatter, value), left - dp(4f), y + textPaint.getTextSize() / 3f, textPaint);
        }
        labelWidth(xAxis, xLabels);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (float value : xLabels) {
            float y = labelsBottom ? bottom + xLabelSpace : top - dp(4f);
            canvas.drawText(label(xAxis.valueFormatter, value), left + (value - minX) * scaleX, y, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        if (xAxis.enabled && xAxis.drawAxisLine) {
            paint.setColor(xAxis.textColor);
            float y = labelsBottom ? bottom : top;
            canvas.drawLine(left, y, right, y, paint);
        }
        if (axisLeft.enabled && axisLeft.drawAxisLine) {
            paint.setColor(axisLeft.textColor);
            canvas.drawLine(left, top, left, bottom, paint);
        }
    }
}
