/*
 * Request body for adopting a pet: one petCode, serialized through whichever adapter Moshi
 * resolves for PetSpecies.
 */
package com.calsazo.data.feature.pet.remote

import com.calsazo.domain.feature.pet.PetSpecies
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PetAdoptRequestDto(
    @Json(name = "petCode") val petCode: PetSpecies,
)
