/*
 * Applies one of four channel actions, picked by kind, to the invoked argument. The argument's
 * required type follows kind, and a mismatched argument throws ClassCastException at the cast.
 */
package channel2

import app.channel2.BroadcastInternal
import user.MemberState
import callbacks.BaseChannelHandler
import callbacks.GroupChannelEventHandler

class ChannelBroadcastAction(
    val channel: GroupChannel,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        val any = obj
        when (kind) {
            0 -> {
                val value = any as BroadcastInternal
                value.notifyChannel(channel)
            }
            1 -> {
                val obj = any as BaseChannelHandler
                obj.onChannelChanged(channel)
            }
            2 -> {
                any as Map<*, *>
                // Recounts joined members from the whole member map, so the count matches member
                // state after any change.
                channel.joinedMemberCount = channel.members.values.count { it.state == MemberState.JOINED }
            }
            else -> {
                val value = any as GroupChannelEventHandler
                value.onDeliveryReceiptUpdated(channel)
            }
        }
    }
}
