package app.channel4

import com.sendbird.android.message.BaseMessage

class TimestampBeforeFilter(private val until: Long, private val kind: Int) :
    Function1<Any?, Any?> {
    // kind 0 tests a message's creation time, any other kind yields the bound itself
    override fun invoke(input: Any?): Any? = when (kind) {
        // Strict comparison: a message created exactly at until is excluded.
        0 -> (input as BaseMessage).createdAt < until
        else -> until
    }
}
