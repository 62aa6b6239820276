/*
 * A one-argument function object: it passes its argument to j2_2.t, reads the exception held in
 * errorRef, then ends by throwing NullPointerException.
 */
package app.message2

import com.google.android.gms.internal.measurement.j2_2
import events.EventPayload
import kotlin.jvm.internal.Ref

class BroadcastErrorHandler(
    broadcaster: EventBroadcaster,
    payload: EventPayload,
    private val errorRef: Ref.ObjectRef<Exception?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        j2_2.t(p1)
        val error = errorRef.element
        // No broadcast target is bound, so every call fails.
        throw NullPointerException()
    }
}
