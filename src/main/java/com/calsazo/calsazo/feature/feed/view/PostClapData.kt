/*
 * Holds a post's clap state as a serializable value; like and unlike return copies with the count
 * moved by one and isLiked set, leaving likedUsers unchanged.
 */
package com.calsazo.calsazo.feature.feed.view

import com.calsazo.domain.feature.post.model.PublicUser
import java.io.Serializable

data class PostClapData(
    val seq: Long?,
    val isLiked: Boolean,
    val likedUsers: List<PublicUser>,
    val likeCount: Long
): Serializable {

    fun like(): PostClapData {
        val likeCount = likeCount + 1
        return copy(
            isLiked = true,
            likeCount = likeCount
        )
    }

    fun unlike(): PostClapData {
        val likeCount = likeCount - 1
        return copy(
            isLiked = false,
            likeCount = likeCount
        )
    }

    fun getClapText(): String {
        var name = ""
        if (likedUsers.isNotEmpty()) {
            val mostRecent = likedUsers.firstOrNull()
            // The first listed user is the one named, shown as Anonymous when blocked.
            name = if (mostRecent == null) "" else if (mostRecent.isBlock) "Anonymous" else mostRecent.nickname
        }
        // Example: likeCount 3 and first nickname N give "Clapped by N and 2 others"; a zero count
        // or a blank name gives an empty string.
        return if (likeCount == 0L || name.isBlank()) {
            ""
        } else if (likeCount == 1L) {
            "Clapped by $name"
        } else if (likeCount == 2L) {
            "Clapped by $name and ${likeCount - 1} other"
        } else {
            "Clapped by $name and ${likeCount - 1} others"
        }
    }

    companion object {
    }
}
