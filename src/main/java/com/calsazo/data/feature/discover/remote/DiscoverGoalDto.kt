/*
 * Holds the eleven category sets of a discover payload as nullable fields, each tied to its JSON
 * key, and turns them into the domain DiscoverGoal. Moshi fills it through a generated adapter.
 * toDiscoverGoal then maps each set that is present with toDiscoverDreams and leaves the absent
 * ones null.
 */
package com.calsazo.data.feature.discover.remote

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
     * Each category is mapped on its own. A category that was missing or null in the JSON stays
     * null in the domain object and does not become an empty set, so callers must handle null for
     * each category separately.
     */
    fun toDiscoverGoal(): DiscoverGoal {
        return DiscoverGoal(
            new = new?.toDiscoverDreams(),
            popular = popular?.toDiscoverDreams(),
            health = health?.toDiscoverDreams(),
            learning = learning?.toDiscoverDreams(),
            enjoyment = enjoyment?.toDiscoverDreams(),
            career = career?.toDiscoverDreams(),
            wealth = wealth?.toDiscoverDreams(),
            relationship = relationship?.toDiscoverDreams(),
            travel = travel?.toDiscoverDreams(),
            general = general?.toDiscoverDreams(),
            all = all?.toDiscoverDreams(),
        )
    }
}
