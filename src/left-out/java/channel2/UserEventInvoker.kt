/*
 * Forwards the stored channel info and error to a listener, which must be a StatusCallback.
 */
package channel2

import callbacks.StatusCallback
import chat.message.ChannelInfo
import net.gardanex.ApiException

class UserEventInvoker(
    val event: ChannelInfo?,
    val callback: ApiException?,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(lst: Any?) { (lst as StatusCallback).onStatusResult(event, callback) }
}
