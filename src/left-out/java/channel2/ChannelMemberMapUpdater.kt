/*
 * Adds or replaces a member in the channel's map keyed by user id, then refreshes the member count
 * and caches read and delivery receipts for that user at the given timestamp.
 */
package channel2

import user.Member
import user.MemberState

class ChannelMemberMapUpdater(
    val channel: GroupChannel,
    val member: Member,
    val timestamp: Long,
) : Function1<Map<String, Member>, Unit> {
    override fun invoke(map: Map<String, Member>) {
        // Keep the joined state if the member was already known as joined
        channel.findMember(member)?.let { if (it.state == MemberState.JOINED) member.state = MemberState.JOINED }

        channel.members.put(member.userId, member)
        channel.memberCount = channel.members.size
        channel.apply {
            cacheReadReceipt(timestamp, member.userId)
            cacheDeliveryReceipt(timestamp, member.userId)
        }
    }
}
