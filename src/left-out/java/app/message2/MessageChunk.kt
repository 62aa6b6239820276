/*
 * Models a closed timestamp range of locally held messages, plus a flag telling whether syncing
 * before the range has finished. Ranges can be tested for containment and overlap, ordered against
 * each other, and merged in place. Equality and hashing cover all three mutable fields, so merging
 * a chunk changes its equality and hash.
 */
package app.message2

import app.logging.LogTag
import app.logging.Logger
import chat.message.BaseMessage2
import kotlin.math.max
import kotlin.math.min

class MessageChunk(
    var startTs: Long,
    var endTs: Long,
    var prevSyncDone: Boolean,
) {

    operator fun contains(
        ts: Long
    ) = startTs <= ts && endTs >= ts

    fun coversAll(
        messages: List<BaseMessage2>
    ): Boolean {
        if (messages.isEmpty()) {
            return false
        }
        val minTs = messages.minOf { it.createdAt }
        val maxTs = messages.maxOf { it.createdAt }
        return startTs <= minTs && endTs >= maxTs
    }

    fun intersects(
        target: MessageChunk
    ) = if (startTs > target.startTs) {
        startTs <= target.endTs
    } else {
        target.startTs <= endTs
    }

    fun isOlderThan(
        target: MessageChunk
    ): Boolean {
        Logger.dev(LogTag.MESSAGE_SYNC, "$this isOlderThan target $target, intersects : ${intersects(target)}")
        if (intersects(target)) {
            return false
        }
        // Only a chunk lying wholly apart from the target counts as older, and then only when it
        // starts earlier.
        return startTs < target.startTs
    }

    fun merge(
        target: MessageChunk?
    ): Boolean {
        if (target == null) {
            return false
        }
        Logger.dev(LogTag.MESSAGE_SYNC, "merge $this with target $target, intersects : ${intersects(target)}")
        if (!intersects(target)) {
            return false
        }
        // The flag follows the chunk that starts earlier, since the merged range begins there. For
        // example, this [10-20] false merged with [5-12] true becomes [5-20] true. With equal
        // starts, the result is true if either flag was true.
        prevSyncDone = when {
            target.startTs < startTs -> target.prevSyncDone
            target.startTs > startTs -> prevSyncDone
            else -> prevSyncDone || target.prevSyncDone
        }
        startTs = min(startTs, target.startTs)
        endTs = max(endTs, target.endTs)
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || MessageChunk::class.java != other.javaClass) return false
        other as MessageChunk
        if (startTs != other.startTs) return false
        if (endTs != other.endTs) return false
        return prevSyncDone == other.prevSyncDone
    }

    override fun hashCode(): Int {
        var result = java.lang.Long.hashCode(startTs)
        result = 31 * result + java.lang.Long.hashCode(endTs)
        result = 31 * result + prevSyncDone.hashCode()
        return result
    }

    override fun toString() = StringBuilder().apply {
        append("MessageChunk(range=[$startTs-$endTs]")
        append(", prevSyncDone=$prevSyncDone")
        append(')')
    }.toString()
}
