/*
 * Looks up a member by user id: kind 0 yields the member or null, and other kinds yield true or
 * false; a null key gives null or false.
 */
package channel2

import com.sendbird.android.channel.GroupChannel

class ChannelMemberLookup(
    val kind: Int,
    val channel: GroupChannel,
    val key: String?,
) : Function1<Map<*, *>, Any?> {
    override fun invoke(map: Map<*, *>): Any? =
        when (kind) {
            0 -> key?.let { channel.members.find { member -> member.userId == it } }
            else -> key?.let { if (channel.members.any { member -> member.userId == it }) true else null } ?: false
        }
}
