package channel2

import callbacks.ChannelCallback
import com.sendbird.android.channel.GroupChannel
import net.gardanex.ApiException

/**
 * Binds a channel and an optional error so each ChannelCallback it is applied to receives the same
 * result.
 */
class ChannelActionInvoker(
    val channel: GroupChannel,
    val callback: ApiException?,
    val kind: Int,
) : Function1<ChannelCallback, Unit> {
    private fun dispatch(channelCallback: ChannelCallback) {
        when (kind) {
            0 -> channelCallback.onChannelResult(channel, callback)
            1 -> channelCallback.onChannelResult(channel, callback)
            else -> channelCallback.onChannelResult(channel, callback)
        }
    }
    override fun invoke(p1: ChannelCallback) { dispatch(p1) }
}
