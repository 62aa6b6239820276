/*
 * Carries a dream set read from JSON, a count and a list of dream entries, and builds
 * DiscoverDreams by converting each entry in list order with the given mapper.
 */
package com.calsazo.data.feature.discover

import com.calsazo.domain.feature.discover.model.DiscoverDreams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverSetDto(
    @Json(name = "dreamsCount") val dreamsCount: Int,
    @Json(name = "dreams") val dreams: List<DiscoverDreamDto>
) {
    fun toDiscoverDreams(mapper: (String) -> Int?): DiscoverDreams {
        return DiscoverDreams(
            dreams.map { it.toDiscoverDream(mapper) }
        )
    }
}
