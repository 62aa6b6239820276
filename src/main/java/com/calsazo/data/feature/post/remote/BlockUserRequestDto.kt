/*
 * Moshi data class with two required user ids and an optional deleted flag, keyed by identical
 * JSON names.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockUserRequestDto(
    @Json(name = "blockingUserId")
    val blockingUserId: Long,
    @Json(name = "blockedUserId")
    val blockedUserId: Long,
    @Json(name = "deleted")
    val deleted: Boolean?,
)
