/*
 * Catalogue data for one pet code: a string petCode, with its species entries and its per-level
 * settings held as lists.
 */
package com.calsazo.data.feature.pet.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PetInfoDto(
    @Json(name = "petCode") val petCode: String,
    @Json(name = "species") val species: List<PetSpeciesInfoDto>,
    @Json(name = "levels") val levels: List<PetLevelInfoDto>,
)
