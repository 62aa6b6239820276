// Stand-in for MPAndroidChart (not served here): the chart's legend. Every chart in the app turns
// it off, so this stand-in does not draw one.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
