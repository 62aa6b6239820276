/*
 * Holds the parsed "discoverItems" array and, by delegating List to it, maps each item to an
 * entity in order.
 */
package com.calsazo.data.feature.discover.local

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverItemsAsset(
    @Json(name = "discoverItems")
    val discoverItems: List<DiscoverItemAsset>,
) : List<DiscoverItemAsset> by discoverItems {

    fun toEntity(): List<DiscoverItemEntity> {
        return map { it.toEntity() }
    }
}
