/*
 * Carries one profile tag parsed from JSON, every field nullable, and converts it into a local
 * ProfileTagEntity.
 */
package com.calsazo.data.feature.profiletag.remote

import com.calsazo.data.feature.profiletag.local.ProfileTagEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchProfileTag(
    @Json(name = "id") val id: Long?,
    @Json(name = "category") val category: String?,
    @Json(name = "tag") val tag: String?,
    @Json(name = "priority") val priority: Int?
) {
    /**
     * Each missing field becomes 0 or an empty string, so a tag sent without an id maps to entity
     * id 0.
     */
    fun toEntity() = ProfileTagEntity(
        id = this.id ?: 0L,
        category = this.category ?: "",
        tag = this.tag ?: "",
        priority = this.priority ?: 0
    )
}
