/*
 * Holds a user's identity, metadata and block flag; only isBlockedByMe is non-null.
 */
package com.calsazo.domain.feature.sendbird.model

data class SendbirdUser(
    val userId: String?,
    val nickname: String?,
    val profileUrl: String?,
    val isBlockedByMe: Boolean,
    val metadata: Map<String, String>?
)
