/*
 * Holds one group chat channel as an immutable value: its flags, limits, timestamps, member
 * counts, members, receipt maps, last message, inviter, and the current user's state, role and
 * unread counts. Text, object and collection fields are nullable, while every flag, count and
 * timestamp is non-null.
 */
package com.calsazo.domain.feature.sendbird.model

/**
 * As a data class, equality and copy cover all thirty fields, so two channels are equal only when
 * every field matches, including the receipt maps and member list.
 */
data class DFSBGroupChannel(
    val isDistinct: Boolean,
    val isPublic: Boolean,
    val isSuper: Boolean,
    val isEphemeral: Boolean,
    val isHidden: Boolean,
    val isPushEnabled: Boolean,
    val isAccessCodeRequired: Boolean,
    val freeze: Boolean,
    val maxLengthMessage: Int,
    val customType: String?,
    val name: String?,
    val channelUrl: String?,
    val createdAt: Long,
    val coverUrl: String?,
    val data: String?,
    val memberCount: Int,
    val joinedMemberCount: Int,
    val sendbirdMembers: List<SendbirdMember>?,
    val deliveryReceipt: Map<String, Long>?,
    val readReceipt: Map<String, Long>?,
    val lastMessage: LastMessage?,
    val invitedAt: Long,
    val inviter: Inviter?,
    val hiddenState: String?,
    val memberState: String?,
    val myRole: String?,
    val isMuted: Boolean,
    val countPreference: String?,
    val unreadMessageCount: Int,
    val unreadMentionCount: Int
)
