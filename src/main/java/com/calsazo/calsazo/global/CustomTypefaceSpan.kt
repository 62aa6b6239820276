/*
 * A text span that sets the paint to the given typeface both when measuring and when drawing, so
 * laid-out widths match the drawn glyphs.
 */
package com.calsazo.calsazo.global

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface): MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
