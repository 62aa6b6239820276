/*
 * Request body naming one dream by its offline id and deletion time; Moshi requires both string
 * keys.
 */
package com.calsazo.data.feature.goal.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletedDreamRequestDto(
    @Json(name = "offlineDreamId") val offlineDreamId: String,
    @Json(name = "offlineDeletedAt") val offlineDeletedAt: String,
)
