/*
 * Request body for goal creation. Moshi serializes its dreams under the JSON key dreams.
 */
package com.calsazo.data.feature.ai.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateGoalRequest(
    @Json(name = "dreams") val dreams: List<String>,
)
