/*
 * Pushes a fixed message list into the owning collection with a mode chosen by caseIndex. Cases 0,
 * 2, 4 and 6 add the messages as MESSAGE_FILL. Cases 1, 3 and 5, and any value above 6, update
 * them as EVENT_MESSAGE_SENT. The invoke argument is only cast; all work is done on owner.
 */
package app.channel4

import kotlin.jvm.internal.Lambda
import chat.message.BaseMessage

class MessageFillDispatcher(
    val owner: MessageCollection,
    messages: ArrayList<BaseMessage>,
    val caseIndex: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * The ArrayList argument is stored by reference behind a read-only List view, so later changes
     * made by the caller through the ArrayList are still seen here.
     */
    val messages: List<BaseMessage> = messages

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> dispatchMessages(p1 as MessageCollection)
            1 -> dispatchMessages(p1 as MessageCollection)
            2 -> dispatchMessages(p1 as MessageCollection)
            3 -> dispatchMessages(p1 as MessageCollection)
            4 -> dispatchMessages(p1 as MessageCollection)
            5 -> dispatchMessages(p1 as MessageCollection)
            6 -> dispatchMessages(p1 as MessageCollection)
            else -> dispatchMessages(p1 as MessageCollection)
        }
    }

    fun dispatchMessages(collection: MessageCollection) {
        when (caseIndex) {
            // Every case passes true as the third argument.
            0 -> owner.addMessages(ChannelEventType.MESSAGE_FILL, messages, true)
            1 -> owner.updateMessages(ChannelEventType.EVENT_MESSAGE_SENT, messages, true)
            2 -> owner.addMessages(ChannelEventType.MESSAGE_FILL, messages, true)
            3 -> owner.updateMessages(ChannelEventType.EVENT_MESSAGE_SENT, messages, true)
            4 -> owner.addMessages(ChannelEventType.MESSAGE_FILL, messages, true)
            5 -> owner.updateMessages(ChannelEventType.EVENT_MESSAGE_SENT, messages, true)
            6 -> owner.addMessages(ChannelEventType.MESSAGE_FILL, messages, true)
            else -> owner.updateMessages(ChannelEventType.EVENT_MESSAGE_SENT, messages, true)
        }
    }
}
