/*
 * Holds the dreams payload and its count; the conversion keeps only the dream list and maps each
 * entry with toDiscoverDream, in its original order.
 */
package com.calsazo.data.feature.discover.remote

import com.calsazo.domain.feature.discover.model.DiscoverDreams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverSetDto(
    @Json(name = "dreamsCount") val dreamsCount: Int,
    @Json(name = "dreams") val dreams: List<DiscoverDreamDto>,
) {
    fun toDiscoverDreams(): DiscoverDreams {
        return DiscoverDreams(
            dreams = dreams.map { it.toDiscoverDream() },
        )
    }
}
