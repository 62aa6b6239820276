// Stand-in for MPAndroidChart (not served here): draws a line chart: each data set as a line in its
// first colour (straight, stepped or as horizontal curves between the points), a circle on each
// point when enabled, and the value labels above the points.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each set through the left axis' transformer, not through its own axis dependency as
 * MPAndroidChart does. It never fills the area under the line, whatever the set's fill flag says,
 * and its circles are solid, with no hole cut in them.
 */
public class LineChartRenderer extends DataRenderer {
    protected LineChart mChart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** Lines are drawn straight from the entries; there is nothing to prepare. */
    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getData();
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            float[] points = toPixels(set);
            Path path = new Path();
            path.moveTo(points[0], points[1]);
            for (int i = 2; i + 1 < points.length; i += 2) {
                float prevX = points[i - 2];
                float prevY = points[i - 1];
                float x = points[i];
                float y = points[i + 1];
                switch (set.getMode()) {
                    case STEPPED:
                        path.lineTo(x, prevY);
                        path.lineTo(x, y);
                        break;
                    // CUBIC_BEZIER falls through to the horizontal curve here, while
                    // MPAndroidChart shapes it from the neighbouring points and the set's cubic
                    // intensity.
                    case CUBIC_BEZIER:
                    case HORIZONTAL_BEZIER:
                        float midX = prevX + (x - prevX) / 2f;
                        path.cubicTo(midX, prevY, midX, y, x, y);
                        break;
                    default:
                        path.lineTo(x, y);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            c.drawPath(path, mRenderPaint);
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i + 1 < points.length; i += 2) {
                    mRenderPaint.setColor(set.getColor(i / 2));
                    c.drawCircle(points[i], points[i + 1], set.getCircleRadius(), mRenderPaint);
                }
            }
        }
    }

    private float[] toPixels(LineDataSet set) {
        float[] points = new float[set.getEntryCount() * 2];
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            points[i * 2] = entry.getX();
            points[i * 2 + 1] = entry.getY() * mAnimator.getPhaseY();
        }
        Transformer trans = mChart.getTransformer(AxisDependency.LEFT);
        trans.pointValuesToPixel(points);
        return points;
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getData();
        if (data == null) {
            return;
        }
        // This stub lifts labels by a fixed 5dp, where MPAndroidChart derives the lift from the
        // circle radius.
        float offset = Utils.convertDpToPixel(5f);
        for (LineDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(set);
            float[] points = toPixels(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                c.drawText(set.getValueFormatter().getPointLabel(set.getEntryForIndex(i)),
                        points[i * 2], points[i * 2 + 1] - offset, mValuePaint);
            }
        }
    }
}
