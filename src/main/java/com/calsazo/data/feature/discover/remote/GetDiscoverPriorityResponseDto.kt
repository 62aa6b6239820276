/*
 * Carries one discover-priority record from the network and converts it into the domain
 * DiscoverPriority.
 */
package com.calsazo.data.feature.discover.remote

import com.calsazo.domain.feature.discover.model.DiscoverPriority
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDiscoverPriorityResponseDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "category") val category: String?,
    @Json(name = "iddiscoveritem") val idDiscoverItem: Long?,
    @Json(name = "priority") val priority: Int?,
) {
    /**
     * Replaces each missing value with a default: a null id, idDiscoverItem or priority becomes 0,
     * and a null category becomes an empty string.
     */
    fun toModel() =
        DiscoverPriority(
            id = id ?: 0,
            category = category ?: "",
            idDiscoverItem = idDiscoverItem ?: 0,
            priority = priority ?: 0,
        )
}
