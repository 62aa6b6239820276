/*
 * Forwards a message-list event to one listener: case 0 reports deletions, case 1 additions, and
 * any other caseIndex updates. An extended channel listener gets a MessageContext, but only when
 * the interceptor is a GroupChannel. A feed listener gets a NotificationContext, but only when the
 * interceptor is a FeedChannel. Any other pairing of listener and channel type produces no call.
 */
package app.channel4

import kotlin.jvm.internal.Lambda
import ql.FeedChannelOperationListener
import channel2.BaseChannel
import channel2.FeedChannel
import channel2.GroupChannel
import chat.message.BaseMessage
import callbacks.ChannelOperationListener
import callbacks.ChannelOperationListenerExt

class EventDispatcher(
    val interceptor: BaseChannel,
    val eventType: ChannelEventType,
    val items: List<@JvmSuppressWildcards BaseMessage>,
    val caseIndex: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * All cases cast the argument the same way, and dispatchEvent picks the operation by
     * caseIndex.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> dispatchEvent(p1 as ChannelOperationListener)
            1 -> dispatchEvent(p1 as ChannelOperationListener)
            else -> dispatchEvent(p1 as ChannelOperationListener)
        }
    }

    fun dispatchEvent(listener: ChannelOperationListener) {
        when (caseIndex) {
            0 -> {
                // Because of the else-if, a listener that implements both listener types is
                // handled only by the ChannelOperationListenerExt branch.
                if (listener is ChannelOperationListenerExt) {
                    val ch = interceptor
                    if (ch is GroupChannel) {
                        // The MessageContext takes its source from the first item, so the list
                        // must not be empty on this path or the index access throws.
                        listener.onMessagesDeleted(MessageContext(eventType, items[0].source()), ch, items)
                    }
                } else if (listener is FeedChannelOperationListener) {
                    val ch = interceptor
                    if (ch is FeedChannel) {
                        // The feed path builds its context from the event type alone and never
                        // reads individual items.
                        listener.onMessagesDeleted(NotificationContext(eventType), ch, items)
                    }
                }
            }
            1 -> {
                if (listener is ChannelOperationListenerExt) {
                    val ch = interceptor
                    if (ch is GroupChannel) {
                        listener.onMessagesAdded(MessageContext(eventType, items[0].source()), ch, items)
                    }
                } else if (listener is FeedChannelOperationListener) {
                    val ch = interceptor
                    if (ch is FeedChannel) {
                        listener.onMessagesAdded(NotificationContext(eventType), ch, items)
                    }
                }
            }
            else -> {
                if (listener is ChannelOperationListenerExt) {
                    val ch = interceptor
                    if (ch is GroupChannel) {
                        listener.onMessagesUpdated(MessageContext(eventType, items[0].source()), ch, items)
                    }
                } else if (listener is FeedChannelOperationListener) {
                    val ch = interceptor
                    if (ch is FeedChannel) {
                        listener.onMessagesUpdated(NotificationContext(eventType), ch, items)
                    }
                }
            }
        }
    }
}
