/*
 * Packages an open channel and an optional ApiException as a one-argument function, so it can go
 * wherever a (ChannelInfoCallback) -> Unit is expected; invoking it hands both values to the
 * callback's onChannelInfo.
 */
package channel2

import callbacks.ChannelInfoCallback
import kotlin.jvm.internal.Lambda
import net.gardanex.ApiException

class DispatchLambda : Lambda<Unit>, (ChannelInfoCallback) -> Unit {
    @JvmField val mode: Int
    @JvmField val channel: OpenChannel
    @JvmField val handler: ApiException?

    constructor(channel: OpenChannel, handler: ApiException?, mode: Int) : super(1) {
        this.mode = mode
        this.channel = channel
        this.handler = handler
    }

    fun dispatch(callback: ChannelInfoCallback) {
        when (mode) {
            0 -> callback.onChannelInfo(channel, handler)
            1 -> callback.onChannelInfo(channel, handler)
            else -> callback.onChannelInfo(channel, handler)
        }
    }


    override fun invoke(callback: ChannelInfoCallback) {
        dispatch(callback)
    }
}
