/*
 * A list of tags that can be used as the list itself, and that groups the tag texts by category
 * into a pool.
 */
package com.calsazo.domain.feature.profiletag.model

data class ProfileTags(private val profileTags: List<ProfileTag>) : List<ProfileTag> by profileTags {
    fun toPool(): ProfileTagPool {
        val profileTagCandidate = mutableMapOf<String, MutableList<String>>()
        // Tags keep their list order within each category, and priority is ignored.
        profileTags.forEach { profileTag ->
            profileTagCandidate.getOrPut(
                key = profileTag.category,
                defaultValue = { mutableListOf() }
            ).add(profileTag.tag)
        }
        return ProfileTagPool(profileTagCandidate as Map<String, List<String>>)
    }
}
