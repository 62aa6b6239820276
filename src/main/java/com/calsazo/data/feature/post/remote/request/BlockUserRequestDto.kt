/*
 * Carries one required Long, read and written as the JSON field blockedUserSeq.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockUserRequestDto(
    @Json(name = "blockedUserSeq") val blockedUserSeq: Long,
)
