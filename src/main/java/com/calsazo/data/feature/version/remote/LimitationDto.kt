package com.calsazo.data.feature.version.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * aiDreamLimit must be present and non-null, or parsing fails.
 */
@JsonClass(generateAdapter = true)
data class LimitationDto(
    @Json(name = "aiDreamLimit") val aiDreamLimit: Long,
)
