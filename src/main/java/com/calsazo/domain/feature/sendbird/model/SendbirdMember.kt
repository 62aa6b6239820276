/*
 * Holds a channel member's profile, presence and block status; only lastSeenAt and the four flags
 * are non-null.
 */
package com.calsazo.domain.feature.sendbird.model

/**
 * Blocking is tracked in both directions.
 */
data class SendbirdMember(
    val userId: String?,
    val nickname: String?,
    val profileUrl: String?,
    val state: String?,
    val isActive: Boolean,
    val isOnline: Boolean,
    val friendName: String?,
    val friendDiscoveryKey: List<String>?,
    val isBlockedByMe: Boolean,
    val isBlockingMe: Boolean,
    val lastSeenAt: Long,
    val metadata: Map<String, String>?
)
