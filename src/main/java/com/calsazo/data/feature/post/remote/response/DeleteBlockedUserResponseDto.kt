/*
 * Holds a count and a list of Long ids from a delete-blocked-users response, parsed through a
 * generated Moshi adapter.
 */
package com.calsazo.data.feature.post.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteBlockedUserResponseDto(
    @Json(name = "count")
    val count: Long,
    @Json(name = "blockedUsers")
    val blockedUsers: List<Long>
)
