/*
 * Request body carrying the user ids, written as a single "user_ids" array.
 */
package com.calsazo.data.feature.sendbird.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendbirdLeaveChannelRequest(
    @Json(name = "user_ids") val userIds: List<String>
)
