// Stand-in for MPAndroidChart (not served here): draws a y axis: labels beside the content on the
// axis' side, horizontal grid lines, and the axis line along that side.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Always puts labels outside the content, on the axis' side, ignoring the inside-chart label
 * position that MPAndroidChart supports. It shifts each label down by half the text height and
 * ignores the axis' y offset, where MPAndroidChart uses the height divided by 2.5 plus that
 * offset.
 */
public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        setUpLabelPaint();
        boolean left = mYAxis.getAxisDependency() == AxisDependency.LEFT;
        mAxisLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? mViewPortHandler.contentLeft() - mYAxis.getXOffset()
                : mViewPortHandler.contentRight() + mYAxis.getXOffset();
        float halfHeight = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2f;
        float[] position = new float[2];
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            position[1] = mYAxis.mEntries[i];
            mTrans.pointValuesToPixel(position);
            c.drawText(mYAxis.getFormattedLabel(i), x, position[1] + halfHeight, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isDrawGridLinesEnabled() || !mYAxis.isEnabled()) {
            return;
        }
        mGridPaint.setColor(mYAxis.getGridColor());
        mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
        float[] position = new float[2];
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            position[1] = mYAxis.mEntries[i];
            mTrans.pointValuesToPixel(position);
            c.drawLine(mViewPortHandler.contentLeft(), position[1], mViewPortHandler.contentRight(), position[1],
                    mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isDrawAxisLineEnabled() || !mYAxis.isEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        float x = mYAxis.getAxisDependency() == AxisDependency.LEFT
                ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}
