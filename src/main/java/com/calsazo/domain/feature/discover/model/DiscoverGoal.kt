/*
 * Holds one nullable DiscoverDreams group per discovery category and resolves a free-form category
 * label to the matching group. The popular group is private and can be reached only through
 * getPopular or the "popular" key.
 */
package com.calsazo.domain.feature.discover.model

import java.io.Serializable

data class DiscoverGoal(
    val new: DiscoverDreams?,
    private val popular: DiscoverDreams?,
    val health: DiscoverDreams?,
    val learning: DiscoverDreams?,
    val enjoyment: DiscoverDreams?,
    val career: DiscoverDreams?,
    val wealth: DiscoverDreams?,
    val relationship: DiscoverDreams?,
    val travel: DiscoverDreams?,
    val general: DiscoverDreams?,
    val all: DiscoverDreams?,
) : Serializable {
    fun getDreamsByCategory(category: String): DiscoverDreams? {
        // Line breaks and spaces are stripped before matching the category key
        val normalizedCategory = category.replace("\\r\\n|\\r|\\n|\\n\\r".toRegex(), "").replace(" ", "").lowercase()
        // Matching happens after lowercasing, so " Health\n" becomes "health" and returns health.
        // Any label outside the listed keys returns null rather than throwing.
        when (normalizedCategory) {
            "new" -> return new
            "popular" -> return popular
        }
        return when(normalizedCategory) {
            "health" -> health
            "learning" -> learning
            "enjoyment" -> enjoyment
            "career" -> career
            "wealth" -> wealth
            "relationship" -> relationship
            "travel" -> travel
            "general" -> general
            "all" -> all
            else -> null
        }
    }

    fun getPopular(): DiscoverDreams? {
        return popular
    }
}
