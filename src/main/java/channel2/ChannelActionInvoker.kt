/*
 * Reports a channel and possible error to a ChannelCallback when invoked, so the same result can
 * reach each callback it is applied to; all three kind branches make the same call.
 */
package channel2

import callbacks.ChannelCallback
import com.sendbird.android.channel.GroupChannel
import net.gardanex.ApiException

class ChannelActionInvoker(
    val channel: GroupChannel,
    val error: ApiException?,
    val kind: Int,
) : Function1<ChannelCallback, Unit> {
    private fun dispatch(channelCallback: ChannelCallback) {
        when (kind) {
            0 -> channelCallback.onChannelResult(channel, error)
            1 -> channelCallback.onChannelResult(channel, error)
            else -> channelCallback.onChannelResult(channel, error)
        }
    }
    override fun invoke(channelCallback: ChannelCallback) { dispatch(channelCallback) }
}
