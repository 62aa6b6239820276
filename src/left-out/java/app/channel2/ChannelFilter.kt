package app.channel2

import channel2.GroupChannel

/**
 * Channel predicate; [index] selects which check of [owner] is applied.
 */
class ChannelFilter(
    val owner: ChannelFilterOwner, val index: Int
) : Function1<GroupChannel, Boolean> {

    /**
     * Index 0 applies the owner's filter; any other index tests membership in the owner's channel
     * URL set.
     */
    override fun invoke(channel: GroupChannel): Boolean {
        return when (index) {
            0 -> {
                owner.filter.matches(channel)
            }

            else -> {
                owner.channelUrls.contains(channel.channelUrl)
            }
        }
    }
}
