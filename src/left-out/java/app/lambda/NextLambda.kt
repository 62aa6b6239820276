/*
 * Shares one two-argument function that passes the fixed text "Next" and otherwise constant
 * arguments to z1_2.c, unless the composer permits skipping.
 */
package app.lambda

import h0.z1_2
import j0.m_2
import j0.q_2
import kotlin.jvm.internal.Lambda

class NextLambda(arity: Int) : Lambda<Unit>(arity), Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, changed: Int) {
        // Skip when the composer reports that nothing has to be recomposed.
        if (changed and 11 == 2 && (composer as q_2).z()) {
            // Masked with 11, changed 2 stays 2 and may skip here; changed 3 stays 3 and renders.
            composer.N()
        } else {
            z1_2.c(
                "Next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6,
                0, 65534
            )
        }
    }

    companion object {
        @JvmField
        val instance = NextLambda(2)
    }
}
