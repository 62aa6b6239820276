package com.calsazo.data.feature.sendbird.remote

import com.calsazo.domain.feature.sendbird.model.LastMessage
import sl.j_2
import sl.n_2

/**
 * Keys are the server's snake_case names. Non-null types here (messageId, createdAt, updatedAt,
 * isRemoved, user) make those keys mandatory when reading.
 */
@n_2(generateAdapter = true)
data class LastMessageJsonModel(
    @j_2(name = "message_id") val messageId: Long,
    @j_2(name = "type") val type: String?,
    @j_2(name = "custom_type") val customType: String?,
    @j_2(name = "mention_type") val mentionType: String?,
    @j_2(name = "mentioned_users") val mentionedUsers: List<MentionedUserJsonModel>?,
    @j_2(name = "created_at") val createdAt: Long,
    @j_2(name = "updated_at") val updatedAt: Long,
    @j_2(name = "is_removed") val isRemoved: Boolean,
    @j_2(name = "channel_url") val channelUrl: String?,
    @j_2(name = "user") val user: UserJsonModel,
    @j_2(name = "message") val message: String?,
    @j_2(name = "message_survival_seconds") val messageSurvivalSeconds: Int?,
    @j_2(name = "message_retention_hour") val messageRetentionHour: Int?,
    @j_2(name = "channel_type") val channelType: String?,
    @j_2(name = "req_id") val requestId: String?,
    @j_2(name = "is_op_msg") val isOpMsg: Boolean?,
    @j_2(name = "mentioned_message_template") val mentionedMessageTemplate: String?,
    @j_2(name = "message_events") val messageEvents: Map<String, Any>?,
    @j_2(name = "translations") val translations: Map<String, String>?,
    @j_2(name = "file") val file: SendbirdFileJsonModel?,
    @j_2(name = "data") val data: String?,
) {
    /**
     * Only part of the data reaches LastMessage. The survival, retention, channel type, request
     * id, op flag, template, events and file fields stay in this model. A null mentionedUsers
     * stays null instead of becoming an empty list.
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
        user = user.toSendbirdUser(),
        message = message,
        translations = translations,
        data = data
    )
}
