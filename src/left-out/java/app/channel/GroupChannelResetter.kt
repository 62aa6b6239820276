/*
 * Clears a GroupChannel's message chunk by calling resetMessageChunk(null), which both kinds do
 * the same way; the companion holds one shared instance for each kind.
 */
package app.channel

import channel2.GroupChannel
import kotlin.jvm.internal.Lambda

class GroupChannelResetter(
  private val kind: Int,
    ) : Lambda<Unit>(1), Function1<GroupChannel, Unit> {

    override fun invoke(target: GroupChannel) {
        when {
            kind == 0 -> target.resetMessageChunk(null)
            else -> target.resetMessageChunk(null)
        }
    }

    companion object {
        val FOR_IT = GroupChannelResetter(0)
        val FOR_GROUP_CHANNEL = GroupChannelResetter(1)
    }
}
