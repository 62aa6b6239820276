package app.channel4

import callbacks.MemberListCallback
import channel2.GroupChannel
import net.gardanex.ApiException

class ChannelFilter(private val owner: GroupChannelCollection, private val kind: Int) :
    Function1<Any?, Any?> {

    // kind 1 matches the channel against the query, any other kind checks the collection's own channel set
    fun filter(channel: GroupChannel): Boolean = when (kind) {
        1 -> owner.query.matches(channel)
        else -> synchronized(owner.channels) { owner.channels.contains(channel) }
    }

    // kind 0 reports the load result to the callback, the other kinds filter a channel
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val handler = input as MemberListCallback
            // A disposed collection gets error code 800600 and a null list; otherwise an empty
            // list and a null error, so only one argument is ever non-null.
            if (owner.isDisposed) {
                handler.onResult(null, ApiException("Collection has been disposed.", 800600))
            } else {
                handler.onResult(emptyList(), null)
            }
            Unit
        }
        // Every kind but 0 expects a GroupChannel; any other input type throws ClassCastException.
        1 -> filter(input as GroupChannel)
        else -> filter(input as GroupChannel)
    }
}
