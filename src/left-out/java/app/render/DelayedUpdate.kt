/*
 * Suspending block that builds an a0.o_2 from pressPosition, hands it to interactions.a and keeps
 * it in pressHolder.b. It first calls j0_2.j when shouldDelay returns true.
 */
package app.render

import com.google.android.gms.internal.play_billing.j0_2

class DelayedUpdate(
    val shouldDelay: () -> Boolean,
    val pressPosition: Long,
    val interactions: a0.m_2,
    val pressHolder: y.a_2,
) : suspend (nq.c0_2) -> Unit {

    override suspend fun invoke(scope: nq.c0_2) {
        // Optionally wait before emitting the press, then remember it.
        if (shouldDelay()) {
            j0_2.j(y.w_2.a)
        }
        val press = a0.o_2(pressPosition)
        interactions.a(press)
        pressHolder.b = press
    }
}
