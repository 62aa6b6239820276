/*
 * A one-argument function that hands the captured channel to a PendingMessageHolder's
 * handleChannel when kind is 0 or 1; with any other kind it does nothing.
 */
package app.channel

import channel2.BaseChannel
import kotlin.jvm.internal.Lambda

class ChannelBroadcaster(
  private val channel: BaseChannel,
  private val kind: Int,
    ) : Lambda<Unit>(1), Function1<PendingMessageHolder, Unit> {

    private fun broadcast(holder: PendingMessageHolder) {
        when {
            kind == 0 || kind == 1 -> holder.handleChannel(channel)
        }
    }

    override fun invoke(target: PendingMessageHolder) {
        broadcast(target)
    }
}
