// Stand-in for MPAndroidChart (not served here): a text drawn in the chart's bottom right corner
// (empty by default).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
