/*
 * Holds profile tags grouped by category name, and can be read directly as that map because every
 * Map member is delegated to pool. Built without arguments, it starts from the fixed default pool.
 */
package com.calsazo.domain.feature.profiletag.model

import java.io.Serializable

data class ProfileTagPool(
    val pool: Map<String, List<String>>
) : Serializable, Map<String, List<String>> by pool {
    companion object {
        /**
         * Three categories; mapOf keeps insertion order, so iteration yields Interests, then
         * Hobbies, then About me.
         */
        val defaultPool = mapOf(
            "Interests" to listOf(
                "Travel", "Finance", "Business", "Nature", "Sports", "Tech", "Music", "Beauty",
                "Movie", "Career", "Self-development", "Study", "Health", "Fashion", "Well-being", "Family", "Art"
            ),
            "Hobbies" to listOf(
                "Reading", "Gaming", "Cooking", "Exercising", "Shopping", "Learning", "Dancing",
                "Writing", "Socializing", "Film", "Theater", "Dining", "Outdoors", "Painting", "Vlogging", "Photography"
            ),
            "About me" to listOf(
                "Perfectionist", "Introvert", "Chill", "Foodie", "ENFP", "Risktaker", "Caffeine addict",
                "Creative", "Organized", "Energetic", "Extra", "Hipster", "FOMO", "Bro"
            )
        )
    }

    constructor() : this(defaultPool)
}
