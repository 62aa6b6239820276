/*
 * Carries one entry of PetInfoDto's levels list: six Long values bound to JSON keys of the same
 * names, with the annotation asking Moshi for a dedicated adapter.
 */
package com.calsazo.data.feature.pet.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PetLevelInfoDto(
    @Json(name = "level") val level: Long,
    @Json(name = "evolution") val evolution: Long,
    @Json(name = "petSpeciesSeq") val petSpeciesSeq: Long,
    @Json(name = "totalExpThreshold") val totalExpThreshold: Long,
    @Json(name = "dailyMaxExpChange") val dailyMaxExpChange: Long,
    @Json(name = "dailyMetabolism") val dailyMetabolism: Long,
)
