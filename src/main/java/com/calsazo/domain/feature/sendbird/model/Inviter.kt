/*
 * Identity fields for a channel's inviter, all nullable, including the metadata map.
 */
package com.calsazo.domain.feature.sendbird.model

data class Inviter(
    val userId: String?,
    val nickname: String?,
    val profileUrl: String?,
    val metadata: Map<String, String>?
)
