/*
 * A no-argument Boolean function over a Bounds: kind 0 asks whether lower exceeds zero, and any
 * other kind asks whether upper is below Long.MAX_VALUE.
 */
package app.bounds

import kotlin.jvm.internal.Lambda

class BoundsCheck(
    private val target: Bounds,
    private val kind: Int
      ) : Lambda<Boolean>(0), Function0<Boolean> {

    fun check(): Boolean {
        return when {
            kind == 0 -> target.lower > 0L
            else -> target.upper < Long.MAX_VALUE
        }
    }

    override fun invoke(): Boolean {
        return check()
    }
}
