/*
 * Passes a reaction event and possible error to a listener that must be a ReactionCallback.
 */
package channel2

import callbacks.ReactionCallback
import com.sendbird.android.message.ReactionEvent
import net.gardanex.ApiException

class ChannelEventInvoker(
    val target: ReactionEvent,
    val error: ApiException?,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(listener: Any?) { (listener as ReactionCallback).onReactionResult(target, error) }
}
