/*
 * Request body for feeding: which pet, as petSeq, and a gritSeed value, both Longs.
 */
package com.calsazo.data.feature.pet.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PetFeedRequestDto(
    @Json(name = "petSeq") val petSeq: Long,
    @Json(name = "gritSeed") val gritSeed: Long,
)
