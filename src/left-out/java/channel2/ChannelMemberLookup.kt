package channel2

class ChannelMemberLookup(
    val kind: Int,
    val channel: GroupChannel,
    val key: String?,
) : Function1<Map<*, *>, Any?> {
    override fun invoke(map: Map<*, *>): Any? =
        when (kind) {
            0 -> key?.let { channel.members[it] }
            else -> key?.let { if (channel.members.containsKey(it)) true else null } ?: false
        }
}
