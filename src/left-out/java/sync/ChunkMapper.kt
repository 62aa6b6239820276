/*
 * Maps a group channel to its activeMessageChunk. startMapper, extendMapper and endMapper differ
 * only in kind, and every kind returns that same chunk.
 */
package sync

import app.message2.MessageChunk
import channel2.GroupChannel

internal class ChunkMapper(val kind: Int) :
    Function1<GroupChannel, MessageChunk?> {
    private fun map(channel: GroupChannel): MessageChunk? =
        channel.activeMessageChunk

    override fun invoke(p1: GroupChannel): MessageChunk? {
        return when (kind) {
            0 -> map(p1)
            1 -> map(p1)
            else -> map(p1)
        }
    }

    companion object {
        val startMapper = ChunkMapper(0)
        val extendMapper = ChunkMapper(1)
        val endMapper = ChunkMapper(2)
    }
}
