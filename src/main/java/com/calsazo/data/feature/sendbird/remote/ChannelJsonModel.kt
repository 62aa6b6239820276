/*
 * Parses a Sendbird group channel from JSON with Moshi and turns it into the domain
 * DFSBGroupChannel. Each snake_case key is bound to its property through @Json. toGroupChannel
 * copies the scalar fields over and hands the nested member, last message and inviter models to
 * their own converters.
 */
package com.calsazo.data.feature.sendbird.remote

import com.calsazo.domain.feature.sendbird.model.DFSBGroupChannel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter for this class. None of the properties has a default value, so
 * a missing or null key for any non-nullable Boolean, Int or Long fails parsing with a
 * JsonDataException. Absent nullable keys become null.
 */
@JsonClass(generateAdapter = true)
data class ChannelJsonModel(
    @Json(name="is_distinct") val isDistinct: Boolean,
    @Json(name="is_public") val isPublic: Boolean,
    @Json(name="is_super") val isSuper: Boolean,
    @Json(name="is_ephemeral") val isEphemeral: Boolean,
    @Json(name="is_hidden") val isHidden: Boolean,
    @Json(name="is_push_enabled") val isPushEnabled: Boolean,
    @Json(name="is_access_code_required") val isAccessCodeRequired: Boolean,
    @Json(name="freeze") val freeze: Boolean,
    @Json(name="max_length_message") val maxLengthMessage: Int,
    @Json(name="custom_type") val customType: String?,
    @Json(name="name") val name: String?,
    @Json(name="channel_url") val channelUrl: String?,
    @Json(name="created_at") val createdAt: Long,
    @Json(name="cover_url") val coverUrl: String?,
    @Json(name="data") val data: String?,
    @Json(name="member_count") val memberCount: Int,
    @Json(name="joined_member_count") val joinedMemberCount: Int,
    @Json(name="members") val memberJsonModels: List<MemberJsonModel>?,
    @Json(name="delivery_receipt") val deliveryReceipt: Map<String, Long>?,
    @Json(name="read_receipt") val readReceipt: Map<String, Long>?,
    @Json(name="last_message") val lastMessageJsonModel: LastMessageJsonModel?,
    @Json(name="invited_at") val invitedAt: Long,
    @Json(name="inviter") val inviter: InviterJsonModel?,
    @Json(name="hidden_state") val hiddenState: String?,
    @Json(name="member_state") val memberState: String?,
    @Json(name="my_role") val myRole: String?,
    @Json(name="is_muted") val isMuted: Boolean,
    @Json(name="count_preference") val countPreference: String?,
    @Json(name="unread_message_count") val unreadMessageCount: Int,
    @Json(name="unread_mention_count") val unreadMentionCount: Int
) {
    // The arguments are passed by position, so their order must match the DFSBGroupChannel
    // constructor. Many of them share a type, such as the seven leading Booleans, so a reordered
    // argument still compiles but silently swaps values.
    fun toGroupChannel(): DFSBGroupChannel {
        // A null members, last_message or inviter stays null here because of the safe calls, not
        // an empty value. The two receipt maps are passed through unconverted.
        return DFSBGroupChannel(
            isDistinct, isPublic, isSuper, isEphemeral, isHidden, isPushEnabled,
            isAccessCodeRequired, freeze, maxLengthMessage, customType, name, channelUrl,
            createdAt, coverUrl, data, memberCount, joinedMemberCount,
            memberJsonModels?.map { it.toSendbirdMember() }, deliveryReceipt, readReceipt,
            lastMessageJsonModel?.toLastMessage(), invitedAt, inviter?.toInviter(), hiddenState,
            memberState, myRole, isMuted, countPreference, unreadMessageCount, unreadMentionCount
        )
    }
}
