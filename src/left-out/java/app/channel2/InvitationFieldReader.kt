/*
 * Reads one value out of a ChannelState when invoked, and the kind fixed at construction decides
 * which key is read and how it is converted. Most kinds read state.json and fall back to an empty
 * list or map, false, or null when json is absent. Kinds 7, 8, 10 and 12 read raw entries from
 * state.fields, and kind 1 reads from state.payload. Values that describe people are built as
 * Member or User objects tied to state.client.
 */
package app.channel2

import app.net.params.JsonUtils
import jsonutil.JsonBuilderUtil
import kotlin.jvm.internal.Lambda
import user.Member
import user.User
import util.CollectionUtils

// Reads one field of a channel state; kind selects which field.
class InvitationFieldReader(
    private val source: ChannelState,
    private val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val state = source
        return when (kind) {
            // Each invitee object gets a "state" property set to "invited" before it becomes a
            // Member, so every returned member is marked as invited.
            9 -> state.json?.let { json ->
                JsonUtils.getArray(json, "invitees").map { it.also { o -> o.addProperty("state", "invited") } }
                    .map { Member(state.client, it) }
            } ?: emptyList<Member>()
            // Unlike kind 6, a missing json gives null here rather than false.
            0 -> state.json?.let { JsonUtils.getBoolean(it, "allow_auto_unhide") }
            6 -> state.json?.let { JsonUtils.getBoolean(it, "hide_previous_messages") } ?: false
            1 -> JsonUtils.getJsonObject(state.payload, "channel")
            2 -> state.json?.let { JsonUtils.getJsonObject(it, "created") }
                ?.let { JsonUtils.toMap(it) } ?: emptyMap<String, Any?>()
            15 -> state.json?.let { JsonUtils.getJsonObject(it, "updated") }
                ?.let { JsonUtils.toMap(it) } ?: emptyMap<String, Any?>()
            // Kinds 2 and 3 read the same "created" object: kind 2 converts it with toMap and kind
            // 3 with toMapOfTimestamps. Kind 15 and the final branch pair up the same way for
            // "updated".
            3 -> state.json?.let { JsonUtils.getJsonObject(it, "created") }
                ?.let { JsonUtils.toMapOfTimestamps(it) } ?: emptyMap<String, Any?>()
            // Both kinds copy the "deleted" array into a new ArrayList through
            // CollectionUtils.addAllTo. A missing json or a missing array gives an empty list.
            4, 5 -> state.json?.let { JsonUtils.getJsonArray(it, "deleted") }
                ?.let { deleted -> ArrayList<String>().also { CollectionUtils.addAllTo(deleted, it) } }
                ?: emptyList<String>()
            7 -> state.fields["invited_at"]?.let { JsonBuilderUtil.asTimestamp(it) }
            8 -> state.fields["invitee"]?.let { JsonBuilderUtil.asJsonObject(it) }?.let { Member(state.client, it) }
            12 -> {
                val users = state.fields["users"]?.let { JsonBuilderUtil.asJsonArray(it) }
                if (users != null) {
                    // Entries for which asJsonObject returns null are dropped by mapNotNull
                    // instead of failing the whole list.
                    users.mapNotNull { JsonBuilderUtil.asJsonObject(it) }.map { Member(state.client, it) }
                } else {
                    // Without a "users" array, the state itself describes a single member.
                    listOfNotNull(state.json?.let { Member(state.client, it) })
                }
            }
            // Operators become plain User objects, whereas the invitee and users kinds build
            // Member objects.
            13 -> state.json?.let { JsonUtils.getArray(it, "operators") }?.map {
                User(state.client, it)
            } ?: emptyList<User>()
            10 -> state.fields["inviter"]?.let { JsonBuilderUtil.asJsonObject(it) }?.let { User(state.client, it) }
            11 -> state.json?.let { JsonUtils.getBoolean(it, "freeze") }
            // Kind 14 gives null when json is absent. Every unmatched kind, such as a negative
            // value or 16 and above, falls to the last branch, which reads "updated" with
            // toMapOfTimestamps.
            14 -> state.json?.let { JsonUtils.getInt(it, "participant_count") }
            else -> state.json?.let { JsonUtils.getJsonObject(it, "updated") }
                ?.let { JsonUtils.toMapOfTimestamps(it) } ?: emptyMap<String, Any?>()
        }
    }
}
