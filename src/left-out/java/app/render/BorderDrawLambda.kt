/*
 * Draws brush in one of three ways when invoked with an m1.k0_2 receiver, after first calling its
 * a(). Every draw goes through d1.h_2.D. The way is chosen by filled and by comparing the value
 * a1.a_2.b reads from offset against threshold: a plain draw, a draw inside bounds inset by
 * strokeWidth, or a draw with size, topLeft, an adjusted offset and colorFilter.
 */
package app.render

import kotlin.jvm.internal.Lambda

class BorderDrawLambda(
    val filled: Boolean,
    val brush: b1.t_2,
    val offset: Long,
    val threshold: Float,
    val strokeWidth: Float,
    val size: Long,
    val topLeft: Long,
    val colorFilter: d1.k_2?
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val p = p1 as m1.k0_2

        p.a()
        if (filled) {
            d1.h_2.D(p, brush, 0L, 0L, offset, null, 246)
        } else {
            // Below threshold, the bounds come from the draw size less strokeWidth on each side.
            // For example, width 100, height 50 and strokeWidth 2 give bounds 2,2 to 98,48.
            if (a1.a_2.b(offset) < threshold) {
                val drawContext = p.A
                val width = a1.f_2.c(drawContext.b())
                val bottom = a1.f_2.a(drawContext.b()) - strokeWidth
                val transform = drawContext.B
                // The size is read before the clip so the same value can be written back after the
                // restore.
                val previousSize = transform.b.A.d
                // Save the canvas, clip the inset rect, draw, then restore the canvas and its size.
                transform.a().c()
                transform.a.a.a().g(strokeWidth, strokeWidth, width - strokeWidth, bottom, 0)
                d1.h_2.D(p, brush, 0L, 0L, offset, null, 246)
                transform.a().i()
                transform.b.A.d = previousSize
            } else {
                d1.h_2.D(p, brush, size, topLeft, androidx.compose.foundation.a_2.d(offset, threshold), colorFilter, 208)
            }
        }
    }
}
