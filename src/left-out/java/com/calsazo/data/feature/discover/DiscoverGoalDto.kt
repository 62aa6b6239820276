package com.calsazo.data.feature.discover

import com.calsazo.domain.feature.discover.model.DiscoverGoal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverGoalDto(
    @Json(name = "New") val new: DiscoverSetDto?,
    @Json(name = "Popular") val popular: DiscoverSetDto?,
    @Json(name = "Health") val health: DiscoverSetDto?,
    @Json(name = "Learning") val learning: DiscoverSetDto?,
    @Json(name = "Enjoyment") val enjoyment: DiscoverSetDto?,
    @Json(name = "Career") val career: DiscoverSetDto?,
    @Json(name = "Wealth") val wealth: DiscoverSetDto?,
    @Json(name = "Relationship") val relationship: DiscoverSetDto?,
    @Json(name = "Travel") val travel: DiscoverSetDto?,
    @Json(name = "General") val general: DiscoverSetDto?,
    @Json(name = "All") val all: DiscoverSetDto?,
) {
    /**
     * Every non-null category calls toDiscoverDreams with the same mapper. A null category stays
     * null, and the mapper is never passed into it.
     */
    fun toDomain(mapper: (String) -> Int?) = DiscoverGoal(
        new = new?.toDiscoverDreams(mapper),
        popular = popular?.toDiscoverDreams(mapper),
        health = health?.toDiscoverDreams(mapper),
        learning = learning?.toDiscoverDreams(mapper),
        enjoyment = enjoyment?.toDiscoverDreams(mapper),
        career = career?.toDiscoverDreams(mapper),
        wealth = wealth?.toDiscoverDreams(mapper),
        relationship = relationship?.toDiscoverDreams(mapper),
        travel = travel?.toDiscoverDreams(mapper),
        general = general?.toDiscoverDreams(mapper),
        all = all?.toDiscoverDreams(mapper),
    )
}
