/*
 * Serializable draft holding a post and optional image URI strings; withBoardType rebuilds only
 * the post and keeps the URIs.
 */
package com.calsazo.domain.feature.post.model

import java.io.Serializable

data class TempPost(
    val post: Post = Post(),
    val draftImageUris: List<String>? = null,
) : Serializable {
    fun withBoardType(boardType: BoardType): TempPost = copy(post = post.withBoardType(boardType))
}
