/*
 * Holds a mentioned user's identity and metadata, and every field may be null.
 */
package com.calsazo.domain.feature.sendbird.model

data class MentionedUser(
    val userId: String?,
    val nickname: String?,
    val profileUrl: String?,
    val metadata: Map<String, String>?
)
