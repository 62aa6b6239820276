/*
 * Holds one pet species record from the server: its sequence number, name, image and description,
 * all required and non-null.
 */
package com.calsazo.data.feature.pet.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PetSpeciesInfoDto(
    @Json(name = "petSpeciesSeq") val petSpeciesSeq: Long,
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: String,
    @Json(name = "description") val description: String
)
