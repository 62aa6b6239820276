/*
 * Carries one ownership record for a post item: an optional id, the registration date as text, the
 * owner and the origin item UUID. The companion converts it to PostItemOwnerHistory and fills in a
 * default when the id is null.
 */
package com.calsazo.data.feature.post.remote

import com.calsazo.domain.feature.post.model.PostItemOwnerHistory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostItemOwnerHistoryDto(
    @Json(name = "id")
    val id: Long?,
    @Json(name="dateRegistered")
    val dateRegistered: String,
    @Json(name = "ownerId")
    val ownerId: Long,
    @Json(name = "originItemUuid")
    val originItemUuid: String
) {
    companion object {
        /**
         * A null id becomes 0, so a record without an id maps to id = 0. The other fields are
         * copied unchanged.
         */
        fun PostItemOwnerHistoryDto.toPostItemOwnerHistory(): PostItemOwnerHistory {
            return PostItemOwnerHistory(
                id = id ?: 0,
                dateRegistered = dateRegistered,
                ownerId = ownerId,
                originItemUuid = originItemUuid
            )
        }
    }
}
