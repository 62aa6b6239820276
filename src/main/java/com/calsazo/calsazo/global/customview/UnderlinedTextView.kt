/*
 * Underlines each laid-out text line across the width of its own text, not the whole view.
 */
package com.calsazo.calsazo.global.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView with a line under each of its text lines.
 */
class UnderlinedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
        color = currentTextColor
    }

    fun setLineColor(color: Int) {
        linePaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing the text first places the lines over it.
        super.onDraw(canvas)
        // The layout is null before the view is measured, so nothing is underlined then.
        val layout = layout ?: return
        for (i in 0 until lineCount) {
            // Layout coordinates exclude padding, so paddingTop and paddingLeft are added to place
            // each line in view coordinates.
            val y = (layout.getLineBottom(i) + paddingTop).toFloat()
            canvas.drawLine(
                layout.getLineLeft(i) + paddingLeft,
                y,
                layout.getLineRight(i) + paddingLeft,
                y,
                linePaint,
            )
        }
    }
}
