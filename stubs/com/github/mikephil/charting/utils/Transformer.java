// Stand-in for MPAndroidChart (not served here): maps chart values to pixels in the content
// rectangle (x grows to the right, y grows upwards).
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xChartMin;
    private float yChartMin;
    private float scaleX = 1f;
    private float scaleY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Maps [xChartMin, xChartMin + deltaX] x [yChartMin, yChartMin + deltaY] onto the content. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xChartMin = xChartMin;
        this.yChartMin = yChartMin;
        scaleX = deltaX == 0f ? 1f : mViewPortHandler.getContentRect().width() / deltaX;
        scaleY = deltaY == 0f ? 1f : mViewPortHandler.getContentRect().height() / deltaY;
    }

    /** Turns the (x, y) value pairs in pts into pixel positions, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft() + (pts[i] - xChartMin) * scaleX;
            pts[i + 1] = mViewPortHandler.contentBottom() - (pts[i + 1] - yChartMin) * scaleY;
        }
    }
}
