/*
 * Holds post and like totals; like changes return new copies, never mutate.
 */
package com.calsazo.domain.feature.post.model

data class PostInfoNumber(
    val postCount: Int,
    val likeCount: Int,
) {
    fun minusLikeCount() = copy(likeCount = likeCount - 1)
    fun plusLikeCount() = copy(likeCount = likeCount + 1)
}
