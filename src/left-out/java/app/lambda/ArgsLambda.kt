/*
 * Holds a label, pattern and argument array, and when called with a composer either skips or hands
 * all three to j0_2.r.
 */
package app.lambda

import com.google.android.gms.internal.play_billing.j0_2
import j0.m_2
import j0.q_2
import java.util.Arrays
import kotlin.jvm.internal.Lambda

class ArgsLambda(
    @JvmField val label: String?,
    @JvmField val pattern: String?,
    @JvmField val args: Array<Any?>
) : Lambda<Unit>(2), Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, changed: Int) {
        // Skip when the composer reports that nothing has to be recomposed.
        if (changed and 11 == 2 && (composer as q_2).z()) {
            composer.N()
        } else {
            // A fresh copy goes out on each call, so the callee never holds the stored args array
            // itself.
            val os1: Array<Any?> = Arrays.copyOf(args, args.size)
            j0_2.r(label, pattern, composer, os1)
        }
    }
}
