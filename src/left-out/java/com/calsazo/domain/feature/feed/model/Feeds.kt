/*
 * Immutable feed collection that exposes its list through List<Feed> delegation; every operation
 * maps or concatenates the list and returns a new Feeds, leaving the receiver unchanged.
 * Single-feed updates replace only entries with a matching id, while setLiked and
 * setLikedByHistories read like state from a LikeHistories, whose queries count only LIKE entries.
 */
package com.calsazo.domain.feature.feed.model

data class Feeds(
    private val feeds: List<Feed> = emptyList()
): List<Feed> by feeds {

    fun actionTypeToViewType(): Feeds {
        return Feeds(feeds.map { it.actionTypeToViewType() })
    }

    operator fun plus(feedItems: Feeds): Feeds {
        // Appends in order without removing duplicates, e.g. [a, b] + [b, c] gives [a, b, b, c].
        return Feeds(this.feeds + feedItems)
    }

    fun likeFeed(feedId: Long): Feeds {
        return Feeds(this.feeds.map {
            if (feedId == it.id)
                it.like()
            else
                it
        })
    }

    fun neutralizeFeed(feedId: Long): Feeds {
        return Feeds(this.feeds.map {
            if (feedId == it.id)
                it.neutralize()
            else
                it
        })
    }

    fun deleteLikeHistory(feedId: Long, userId: Long): Feeds {
        return Feeds(this.feeds.map {
            // Both the feed id and the feed's own userId must equal the arguments; any other feed
            // is returned unchanged.
            if (feedId == it.id && userId == it.userId)
                it.deleteUserLikeHistory(userId)
            else
                it
        })
    }

    fun insertLikeHistory(feedId: Long, likeHistory: LikeHistory): Feeds {
        return Feeds(this.feeds.map {
            if (feedId == it.id) it.insertUserLikeHistory(likeHistory)
            else it
        })
    }

    fun setLiked(likeHistories: LikeHistories): Feeds {
        return Feeds(this.feeds.map {
            if (likeHistories.isFeedLiked(it))
                it.setLiked()
            else
                it
        })
    }

    fun setLikedByHistories(likedByHistories: LikeHistories): Feeds {
        return Feeds(this.feeds.map {
            it.updateLikeHistories(likedByHistories.filterByFeedId(it.id))
        })
    }

    fun isLiked(feedId: Long): Boolean {
        return this.any { it.id == feedId && it.isLiked() }
    }
}
