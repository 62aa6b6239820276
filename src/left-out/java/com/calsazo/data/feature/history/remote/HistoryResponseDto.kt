/*
 * Holds one history record as parsed from JSON, with every field nullable, and turns it into the
 * domain HistoryItem. The JsonClass annotation points Moshi at the generated
 * HistoryResponseDtoJsonAdapter for parsing and writing.
 */
package com.calsazo.data.feature.history.remote

import com.calsazo.domain.feature.history.model.HistoryItem
import com.calsazo.domain.global.util.BooleanUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryResponseDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "idowner") val idowner: Long?,
    @Json(name = "iditem") val iditem: Long?,
    @Json(name = "date") val date: String?,
    @Json(name = "status") val status: Int?,
    @Json(name = "deleted") val deleted: Int?,
    @Json(name = "created") val created: Int?,
    @Json(name = "accomplished") val accomplished: Int?,
    @Json(name = "checked") val checked: Int?,
    @Json(name = "missed") val missed: Int?,
) {
    /**
     * Missing ids become 0 and a missing date becomes an empty string, so the model never receives
     * null for them. The integer flags are converted through BooleanUtil, and the second argument
     * is always a constant empty string.
     */
    fun toModel(): HistoryItem {
        return HistoryItem(
            id ?: 0,
            "",
            iditem ?: 0,
            idowner ?: 0,
            date ?: "",
            BooleanUtil.toBoolean(deleted),
            BooleanUtil.toBoolean(created),
            BooleanUtil.toBoolean(accomplished),
            BooleanUtil.toBoolean(checked),
            BooleanUtil.toBoolean(missed),
        )
    }
}
