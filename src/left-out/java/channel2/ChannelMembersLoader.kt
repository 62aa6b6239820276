/*
 * Moves channel membership between the channel and a JSON object. A nonzero kind writes the
 * current members into the JSON as a "members" array, while kind 0 reads members and counts back
 * into the channel.
 */
package channel2

import json.JsonObject
import user.Member
import user.MemberState
import app.net.params.JsonUtils
import util.JsonBuilderUtil

class ChannelMembersLoader(
    val data: JsonObject,
    val channel: GroupChannel,
    val kind: Int,
) : Function1<Map<*, *>, Any?> {
    override fun invoke(map: Map<*, *>): Any? =
        when {
            kind != 0 -> {
                channel.members.values.map { it.toJson() }
                    .let { data.add("members", jsonutil.CollectionUtils.toJsonArray(it)) }
            }
            else -> {
                JsonUtils.getJsonArray(data, "members")?.let { jsonArray ->
                    val pairs = jsonArray.mapNotNull { JsonBuilderUtil.asJsonObjectOrNull(it) }
                        .map { json -> Member(channel.context, json) }
                        .map { Pair(it.userId, it) }
                    // Clearing first means users missing from the payload drop out instead of
                    // lingering.
                    channel.members.clear()
                    pairs.toMap(channel.members)
                    channel.memberCount = channel.members.size
                    channel.joinedMemberCount = channel.members.values.count { it.state == MemberState.JOINED }
                }
                // When the payload has explicit counts, they override the values just derived from
                // the member array.
                JsonUtils.getNumber(data, "member_count")?.let { it -> channel.memberCount = it.toInt() }
                // Yields null when the payload has no joined member count
                JsonUtils.getNumber(data, "joined_member_count")?.let { it -> channel.joinedMemberCount = it.toInt() }
            }
        }
}
