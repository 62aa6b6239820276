/*
 * Mirrors the domain ProfileTag field for field as a storage record, with toModel converting
 * outward and from converting inward, so values pass both ways without loss.
 */
package com.calsazo.data.feature.profiletag.local

import com.calsazo.domain.feature.profiletag.model.ProfileTag

data class ProfileTagEntity(
    val id: Long,
    val category: String,
    val tag: String,
    val priority: Int,
) {
    fun toModel(): ProfileTag =
        ProfileTag(
            id = id,
            category = category,
            tag = tag,
            priority = priority,
        )

    companion object {
        // The inverse of toModel: each field is copied unchanged.
        fun from(profileTag: ProfileTag): ProfileTagEntity =
            ProfileTagEntity(
                id = profileTag.id,
                category = profileTag.category,
                tag = profileTag.tag,
                priority = profileTag.priority,
            )
    }
}
