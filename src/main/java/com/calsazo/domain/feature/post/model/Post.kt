/*
 * Immutable post model whose changes are made by returning modified copies. Like and unlike set
 * the viewer's emotion and adjust the like count, while the board, privacy and deletion updates
 * set their own field. Every copy method also stamps a fresh updatedAt, so callers must keep the
 * returned Post.
 */
package com.calsazo.domain.feature.post.model

import java.io.Serializable
import java.time.LocalDateTime

data class Post(
    val seq: Long? = null,
    val createdAt: LocalDateTime = LocalDateTime.now(),
    val updatedAt: LocalDateTime = LocalDateTime.now(),
    val boardType: BoardType = BoardType.GENERAL,
    val title: String = "",
    val mainText: String = "",
    val isPrivate: Boolean = false,
    val feedDreamSeq: Long? = null,
    val feedDreamDescription: String? = null,
    val feedDreamCategory: String? = null,
    val images: List<String>? = null,
    val user: PublicUser? = null,
    val myEmotionType: PostEmotionType = PostEmotionType.NEUTRAL,
    val commentCount: Long = 0,
    val comments: List<PostComment> = listOf(),
    val likeCount: Long = 0,
    val likedUsers: List<PublicUser> = listOf(),
    val deleted: Boolean = false,
) : Serializable {
    /**
     * Only LIKE counts as liked, so DISLIKE and NEUTRAL both read as false.
     */
    val isLiked: Boolean get() = myEmotionType == PostEmotionType.LIKE

    val isDeleted: Boolean get() = deleted

    fun like(): Post {
        return copy(
            updatedAt = LocalDateTime.now(),
            myEmotionType = PostEmotionType.LIKE,
            likeCount = likeCount.inc()
        )
    }

    fun unlike(): Post {
        return copy(
            updatedAt = LocalDateTime.now(),
            myEmotionType = PostEmotionType.NEUTRAL,
            likeCount = likeCount.dec()
        )
    }

    fun withBoardType(boardType: BoardType): Post = copy(
        updatedAt = LocalDateTime.now(),
        boardType = boardType
    )

    fun markDeleted(): Post = copy(
        updatedAt = LocalDateTime.now(),
        deleted = true
    )

    fun withPrivate(isPrivate: Boolean): Post = copy(
        updatedAt = LocalDateTime.now(),
        isPrivate = isPrivate
    )

    /**
     * Leaves out timestamps, user, comments and counts, so posts that differ only in those fields
     * print the same.
     */
    override fun toString(): String {
        return "Post(seq=$seq, boardType=$boardType, title='$title', mainText='$mainText', image=$images)"
    }
}
