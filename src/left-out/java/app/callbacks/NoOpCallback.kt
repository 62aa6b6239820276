/*
 * Supplies a one-argument callback that ignores its argument, shared through the single instance
 * field.
 */
package app.callbacks

import j5.a_2
import kotlin.jvm.internal.Lambda

class NoOpCallback(arity: Int) : Lambda<Unit>(arity), Function1<a_2, Unit> {

    override fun invoke(eventData: a_2) {
        // The value is ignored.
    }

    companion object {
        @JvmField
        val instance = NoOpCallback(1)
    }
}
