/*
 * Holds one message as immutable values, embedding a required SendbirdUser and an optional list of
 * MentionedUser entries.
 */
package com.calsazo.domain.feature.sendbird.model

/**
 * Equality, hashing and copy cover all thirteen properties, including the nested sender.
 */
data class LastMessage(
    val messageId: Long,
    val type: String?,
    val customType: String?,
    val mentionType: String?,
    val mentionedUsers: List<MentionedUser>?,
    val createdAt: Long,
    val updatedAt: Long,
    val isRemoved: Boolean,
    val channelUrl: String?,
    val sendbirdUser: SendbirdUser,
    val message: String?,
    val translations: Map<String, String>?,
    val data: String?,
)
