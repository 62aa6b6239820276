/*
 * One Function1 whose kind picks what invoke does: read a group channel's active message chunk,
 * latest message reference or sort value, notify a listener of completion, call a function with
 * null, or test for a user message. The companion holds one shared instance per kind.
 */
package app.channel4

import callbacks.ChannelOperationListener
import channel2.GroupChannel
import app.message2.MessageChunk
import message.BaseMessage
import chat.message.UserMessage

class ChannelFieldSelector(private val kind: Int) :
    Function1<Any?, Any?> {

    fun selectChunk(channel: GroupChannel): MessageChunk =
        channel.activeMessageChunk

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> selectChunk(input as GroupChannel)
        1 -> (input as GroupChannel).latestMessageRef
        2 -> selectChunk(input as GroupChannel)
        3 -> (input as GroupChannel).sortValue
        4 -> {
            (input as ChannelOperationListener).onComplete()
            Unit
        }
        5 -> selectChunk(input as GroupChannel)
        6 -> {
            (input as Function1<Any?, *>).invoke(null)
            Unit
        }
        else -> (input as BaseMessage) is UserMessage
    }

    companion object {
        @JvmField val CHUNK_SELECTOR = ChannelFieldSelector(0)
        @JvmField val LATEST_MESSAGE_REF_SELECTOR = ChannelFieldSelector(1)
        @JvmField val CHUNK_GETTER = ChannelFieldSelector(2)
        @JvmField val SORT_VALUE_SELECTOR = ChannelFieldSelector(3)
        @JvmField val COMPLETION_NOTIFIER = ChannelFieldSelector(4)
        @JvmField val CHUNK_READER = ChannelFieldSelector(5)
        @JvmField val NULL_INVOKER = ChannelFieldSelector(6)
        @JvmField val USER_MESSAGE_FILTER = ChannelFieldSelector(7)
    }
}
