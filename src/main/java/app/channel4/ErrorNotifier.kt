package app.channel4

import kotlin.jvm.internal.Lambda
import sdk.internal.Either
import sdk.internal.Right
import net.gardanex.ApiException
import callbacks.ChannelListCallbacks

/**
 * callback must be a Right, or the cast throws ClassCastException. Case 0 goes to
 * onChannelIdsLoaded, case 1 to onChannelsLoaded, and others pass the value to a plain function.
 */
class ErrorNotifier(
    val callback: Either,
    val caseIndex: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> notifyError(p1 as ChannelListCallbacks)
            1 -> notifyError(p1 as ChannelListCallbacks)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val listener = p1 as Function1<Any?, Any?>
                // No ApiException cast on this path, so any value type is passed through.
                listener.invoke((callback as Right).value)
            }
        }
    }

    fun notifyError(callbacks: ChannelListCallbacks) {
        when (caseIndex) {
            0 -> callbacks.onChannelIdsLoaded(null, (callback as Right).value as ApiException)
            else -> callbacks.onChannelsLoaded(null, (callback as Right).value as ApiException)
        }
    }
}
