// Stand-in for MPAndroidChart (not served here): draws a bar chart's bars, each bar-width wide,
// centred on its x and reaching from 0 to its value, in the data set's colours, and the value
// labels above them. initBuffers sizes one buffer per data set (four floats per bar: left, top,
// right, bottom) for the data currently set.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws every bar set from zero to its animated value through the left axis' transformer.
 * MPAndroidChart instead uses each set's own axis dependency, stacks multi-value entries, and can
 * draw bar shadows and highlights. This stub does none of these, so a set bound to the right axis
 * lands on left-axis pixels.
 */
public class BarChartRenderer extends DataRenderer {
    protected BarChart mChart;
    protected float[][] mBuffers = new float[0][];

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
        BarData data = mChart.getData();
        if (data == null) {
            mBuffers = new float[0][];
            return;
        }
        mBuffers = new float[data.getDataSetCount()][];
        for (int i = 0; i < mBuffers.length; i++) {
            mBuffers[i] = new float[data.getDataSets().get(i).getEntryCount() * 4];
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getData();
        if (data == null) {
            return;
        }
        if (mBuffers.length != data.getDataSetCount()) {
            initBuffers();
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(c, data.getDataSets().get(i), i);
        }
    }

    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        float[] buffer = fillBuffer(dataSet, index);
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            mRenderPaint.setColor(dataSet.getColor(j));
            c.drawRect(buffer[j * 4], buffer[j * 4 + 1], buffer[j * 4 + 2], buffer[j * 4 + 3], mRenderPaint);
        }
    }

    /** The data set's bars in pixels. */
    private float[] fillBuffer(BarDataSet dataSet, int index) {
        if (index >= mBuffers.length || mBuffers[index].length != dataSet.getEntryCount() * 4) {
            initBuffers();
        }
        float[] buffer = mBuffers[index];
        float halfWidth = mChart.getData().getBarWidth() / 2f;
        float phaseY = mAnimator.getPhaseY();
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry entry = dataSet.getEntryForIndex(j);
            float y = entry.getY() * phaseY;
            buffer[j * 4] = entry.getX() - halfWidth;
            buffer[j * 4 + 1] = Math.max(y, 0f);
            buffer[j * 4 + 2] = entry.getX() + halfWidth;
            buffer[j * 4 + 3] = Math.min(y, 0f);
        }
        mChart.getTransformer(AxisDependency.LEFT).pointValuesToPixel(buffer);
        return buffer;
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getData();
        if (data == null) {
            return;
        }
        Transformer trans = mChart.getTransformer(AxisDependency.LEFT);
        float offset = Utils.convertDpToPixel(4.5f);
        float[] position = new float[2];
        for (BarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(set);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry entry = set.getEntryForIndex(j);
                position[0] = entry.getX();
                position[1] = entry.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(position);
                float y = entry.getY() >= 0 ? position[1] - offset : position[1] + offset + mValuePaint.getTextSize();
                c.drawText(set.getValueFormatter().getBarLabel(entry), position[0], y, mValuePaint);
            }
        }
    }
}
