/*
 * Holds one last-message JSON object, with each property bound to its snake_case key by @Json, and
 * maps it to the domain LastMessage. message_id, created_at, updated_at, is_removed and user are
 * non-null here, so decoding fails when any of them is null or absent, while every other key may
 * be missing. toLastMessage copies a subset of the fields and converts the users through their own
 * mappers.
 */
package com.calsazo.data.feature.sendbird.remote

import com.calsazo.domain.feature.sendbird.model.LastMessage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use LastMessageJsonModelJsonAdapter, so a renamed key or a
 * new property also needs matching changes in that adapter's options, fromJson and toJson.
 */
@JsonClass(generateAdapter = true)
data class LastMessageJsonModel(
    @Json(name = "message_id") val messageId: Long,
    @Json(name = "type") val type: String?,
    @Json(name = "custom_type") val customType: String?,
    @Json(name = "mention_type") val mentionType: String?,
    @Json(name = "mentioned_users") val mentionedUsers: List<MentionedUserJsonModel>?,
    @Json(name = "created_at") val createdAt: Long,
    @Json(name = "updated_at") val updatedAt: Long,
    @Json(name = "is_removed") val isRemoved: Boolean,
    @Json(name = "channel_url") val channelUrl: String?,
    @Json(name = "user") val user: UserJsonModel,
    @Json(name = "message") val message: String?,
    @Json(name = "message_survival_seconds") val messageSurvivalSeconds: Int?,
    @Json(name = "message_retention_hour") val messageRetentionHour: Int?,
    @Json(name = "channel_type") val channelType: String?,
    @Json(name = "req_id") val requestId: String?,
    @Json(name = "is_op_msg") val isOpMsg: Boolean?,
    @Json(name = "mentioned_message_template") val mentionedMessageTemplate: String?,
    @Json(name = "message_events") val messageEvents: Map<String, Any>?,
    @Json(name = "translations") val translations: Map<String, String>?,
    @Json(name = "file") val file: SendbirdFileJsonModel?,
    @Json(name = "data") val data: String?,
) {
    /**
     * A null mentionedUsers stays null rather than becoming an empty list. file, requestId,
     * messageEvents, channelType, isOpMsg, mentionedMessageTemplate and the two retention values
     * are not passed on to LastMessage.
     */
    fun toLastMessage() = LastMessage(
        messageId = messageId,
        type = type,
        customType = customType,
        mentionType = mentionType,
        mentionedUsers = mentionedUsers?.map { it.toMentionedUser() },
        createdAt = createdAt,
        updatedAt = updatedAt,
        isRemoved = isRemoved,
        channelUrl = channelUrl,
        sendbirdUser = user.toSendbirdUser(),
        message = message,
        translations = translations,
        data = data
    )
}
