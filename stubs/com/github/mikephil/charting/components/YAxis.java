// Stand-in for MPAndroidChart (not served here): a y axis, on the chart's left or right. Where the
// range comes from the data it starts at 0 for data that is never negative and leaves 10% room
// above the largest value.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        float min = dataMin >= 0f ? 0f : dataMin - range * 0.1f;
        float max = dataMax + range * 0.1f;
        if (max <= min) {
            max = min + 1f;
        }
        super.calculate(min, max);
    }
}
