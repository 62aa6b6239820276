/*
 * Turns one channel and an integer kind into a one-argument callback that is applied to a handler
 * object. The kind decides which handler type p1 is cast to and which of its methods receives the
 * channel. The kinds fall into four groups: base-channel handlers, group-channel handlers, a feed
 * read-status listener and channel-list handlers. Kinds that are not listed do nothing. The
 * channel and kind are fixed at construction, so one instance can be run against many handlers.
 */
package app.channel2

import channel2.BaseChannel
import channel2.FeedChannel
import channel2.GroupChannel
import callbacks.BaseChannelHandler
import callbacks.ChannelListLoadHandler
import callbacks.GroupChannelEventHandler
import app.channel4.ChannelEventType
import app.channel4.EventKey
import app.channel4.SilentChannelEventHandler
import kotlin.jvm.internal.Lambda

// Delivers a channel event to a handler; kind selects the handler type and the event.
class ChannelEventBroadcaster(
    private val channel: BaseChannel,
    private val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // For these kinds p1 must be a BaseChannelHandler, or the cast throws
            // ClassCastException. Only 3, 4 and 10 get their own callbacks, and the other eight
            // kinds fall through to onChannelChanged.
            0, 3, 4, 9, 10, 17, 19, 20, 24, 25, 26 -> {
                val handler = p1 as BaseChannelHandler
                when (kind) {
                    3 -> handler.onChannelEntered(channel)
                    4 -> handler.onChannelExited(channel)
                    10 -> handler.onChannelFrozen(channel)
                    else -> handler.onChannelChanged(channel)
                }
            }
            // Most of these branches cast the channel to GroupChannel, so a channel that is not a
            // group channel throws here. Kinds 6 and 7 wrap the channel uncast in a one-element
            // list, and kind 11 passes it uncast.
            1, 5, 6, 7, 8, 11, 12, 15, 18, 21, 27 -> {
                val handler = p1 as GroupChannelEventHandler
                when (kind) {
                    1 -> handler.onGroupChannelHidden(channel as GroupChannel)
                    5 -> handler.onGroupChannelChanged(channel as GroupChannel)
                    6, 7 -> handler.onGroupChannelsDeleted(listOf(channel))
                    8 -> handler.onDeliveryReceiptUpdated(channel as GroupChannel)
                    11 -> handler.onChannelChanged(channel)
                    12 -> handler.onGroupChannelUnhidden(channel as GroupChannel)
                    15 -> handler.onOperatorUpdated(channel as GroupChannel)
                    18 -> handler.onDeliveryReceiptUpdated(channel as GroupChannel)
                    // Kind 21 and the remaining kind 27 both reach onGroupChannelUnhidden, the
                    // same call as kind 12.
                    21 -> handler.onGroupChannelUnhidden(channel as GroupChannel)
                    else -> handler.onGroupChannelUnhidden(channel as GroupChannel)
                }
            }
            16 -> {
                val handler = p1 as SilentChannelEventHandler
                val feedChannel = channel as FeedChannel
                // Only a handler whose slot is 0 forwards the read-status event, and other slots
                // ignore it. The FeedChannel cast above still runs for every slot and can throw.
                if (handler.slot == 0) {
                    handler.listener.dispatch(ChannelEventType.EVENT_READ_STATUS_UPDATED, EventKey.FEED_CHANNEL, feedChannel)
                }
            }
            // Kind 2 reports the channel as a one-element loaded list. Kinds 13, 22 and 28 go to
            // onChannelChanged, while 14, 23 and any unlisted kind do nothing.
            2 -> (p1 as ChannelListLoadHandler).onChannelListLoaded(listOf(channel))
            13 -> (p1 as ChannelListLoadHandler).onChannelChanged(channel)
            14 -> {}
            22 -> (p1 as ChannelListLoadHandler).onChannelChanged(channel)
            23 -> {}
            28 -> (p1 as ChannelListLoadHandler).onChannelChanged(channel)
            else -> {}
        }
    }
}
