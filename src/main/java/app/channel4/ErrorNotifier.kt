package app.channel4

import kotlin.jvm.internal.Lambda
import sdk.internal.Either
import sdk.internal.Right
import net.gardanex.ApiException
import callbacks.ChannelListCallbacks

/**
 * result must be a Right, or the cast throws ClassCastException. Case 0 goes to
 * onChannelIdsLoaded, case 1 to onChannelsLoaded, and others pass the value to a plain function.
 */
class ErrorNotifier(
    val result: Either,
    val caseIndex: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(handler: Any?) {
        when (caseIndex) {
            0 -> notifyError(handler as ChannelListCallbacks)
            1 -> notifyError(handler as ChannelListCallbacks)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val listener = handler as Function1<Any?, Any?>
                // No ApiException cast on this path, so any value type is passed through.
                listener.invoke((result as Right).value)
            }
        }
    }

    fun notifyError(callbacks: ChannelListCallbacks) {
        when (caseIndex) {
            0 -> callbacks.onChannelIdsLoaded(null, (result as Right).value as ApiException)
            else -> callbacks.onChannelsLoaded(null, (result as Right).value as ApiException)
        }
    }
}
