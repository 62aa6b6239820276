package com.calsazo.data.feature.discover

import com.calsazo.domain.feature.discover.model.DiscoverDreams
import mapping.DreamMapper
import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverSetDto(
    @Json(name = "dreamsCount") val dreamsCount: Int,
    @Json(name = "dreams") val dreams: List<DiscoverDreamDto>
) {
    /**
     * dreamsCount is not carried over, so the result holds only the mapped dreams, in list order.
     */
    fun toDiscoverDreams(mapper: DreamMapper): DiscoverDreams {
        return DiscoverDreams(
            dreams.map { it.toDiscoverDream(mapper) }
        )
    }
}
