/*
 * Response to a feed call: the pet's status, plus a PointHistoryDto entry read from the gritSeed
 * key.
 */
package com.calsazo.data.feature.pet.remote

import com.calsazo.data.feature.point.remote.PointHistoryDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PetFeedResponseDto(
    @Json(name = "pet") val pet: PetStatusDto,
    @Json(name = "gritSeed") val gritSeed: PointHistoryDto,
)
