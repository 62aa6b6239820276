package com.calsazo.data.feature.post.remote

import com.calsazo.domain.feature.post.model.FeedProfileHistoryItem
import com.calsazo.domain.global.util.BooleanUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a response with missing or null keys still decodes; the defaults are
 * chosen in toModel.
 */
@JsonClass(generateAdapter = true)
data class FetchProfileHistoryItemsByUserIdResponseDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "idowner") val idOwner: Long?,
    @Json(name = "iditem") val idItem: Long?,
    @Json(name = "idremote") val idRemote: Long?,
    @Json(name = "iditemremote") val idItemRemote: Long?,
    @Json(name = "date") val date: String?,
    @Json(name = "status") val status: Int?,
    @Json(name = "created") val created: Int?,
    @Json(name = "accomplished") val accomplished: Int?,
    @Json(name = "checked") val checked: Int?,
    @Json(name = "deleted") val deleted: Int?,
) {
    /**
     * Missing ids become 0 and a missing date an empty string; id and idItem become the model's
     * idRemote and idItemRemote, and the DTO's own idRemote, idItemRemote and status are dropped.
     */
    fun toModel(): FeedProfileHistoryItem =
        FeedProfileHistoryItem(
            idRemote = id ?: 0,
            idItemRemote = idItem ?: 0,
            idOwner = idOwner ?: 0,
            date = date ?: "",
            created = BooleanUtil.toBoolean(created),
            accomplished = BooleanUtil.toBoolean(accomplished),
            checked = BooleanUtil.toBoolean(checked),
            deleted = BooleanUtil.toBoolean(deleted),
        )
}
