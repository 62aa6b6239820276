/*
 * Emotion a viewer holds toward a post or comment, printed as its string code.
 */
package com.calsazo.domain.feature.post.model

enum class PostEmotionType(private val type: String) {
    LIKE("like"),
    NEUTRAL("neutral"),
    DISLIKE("dislike");

    companion object {}

    override fun toString(): String {
        return type
    }
}
