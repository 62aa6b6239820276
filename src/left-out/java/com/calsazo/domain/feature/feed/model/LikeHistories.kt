/*
 * Serializable list of like records that delegates List to its backing list; both queries ignore
 * entries whose actiontype is not LIKE.
 */
package com.calsazo.domain.feature.feed.model

import com.calsazo.domain.feature.post.model.PostEmotionType
import java.io.Serializable

class LikeHistories(
    private val likeHistories: List<LikeHistory> = emptyList()
): Serializable, List<LikeHistory> by likeHistories {

    fun isFeedLiked(feed: Feed): Boolean {
        return this.any {
            it.feedid == feed.id &&
            it.actiontype == PostEmotionType.LIKE
        }
    }

    /**
     * The result may be empty when no LIKE entry has this feed id.
     */
    fun filterByFeedId(feedId: Long): LikeHistories {
        return LikeHistories(this.filter {
            it.feedid == feedId && it.actiontype == PostEmotionType.LIKE
        })
    }
}
