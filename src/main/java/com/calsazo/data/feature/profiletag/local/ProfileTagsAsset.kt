/*
 * Holds the profileTags array of a JSON asset and acts as that list itself by delegation, so
 * toEntity converts each entry to an entity.
 */
package com.calsazo.data.feature.profiletag.local

import com.calsazo.data.feature.profiletag.remote.FetchProfileTag
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class ProfileTagsAsset(
    @Json(name = "profileTags")
    val profileTags: List<FetchProfileTag>
) : List<FetchProfileTag> by profileTags {
    fun toEntity(): List<ProfileTagEntity> = map { it.toEntity() }
}
