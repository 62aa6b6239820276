/*
 * Holds the diaryEntries list read from a JSON object; Moshi generates its adapter.
 */
package com.calsazo.data.feature.diary.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiarySyncResponseDto(

    @Json(name = "diaryEntries")
    val diaryEntries: List<DiarySyncDto>,
)
