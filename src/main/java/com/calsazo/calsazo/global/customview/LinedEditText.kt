/*
 * Draws a ruled line under each text line, filling the rest of the view's height with more lines.
 */
package com.calsazo.calsazo.global.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText ruled like notebook paper: a line under every text line, down to the view's bottom.
 */
class LinedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {
    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
        // The color is taken from the text color at construction. Later text color changes do not
        // affect it; setLineColor does.
        color = currentTextColor
    }

    fun setLineColor(color: Int) {
        linePaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val lineHeight = lineHeight
        if (lineHeight > 0) {
            // This covers empty space below the text. For example, with height 300, lineHeight 50
            // and 2 text lines, max(2, 6) gives 6 lines.
            val lines = maxOf(lineCount, height / lineHeight)
            var baseline = getLineBounds(0, null)
            for (i in 0 until lines) {
                // Each line sits one pixel below a baseline, which steps down by lineHeight from
                // the first line's baseline.
                val y = baseline + 1f
                canvas.drawLine(paddingLeft.toFloat(), y, (width - paddingRight).toFloat(), y, linePaint)
                baseline += lineHeight
            }
        }
        // The text is drawn after the lines, so it lies on top of them.
        super.onDraw(canvas)
    }
}
