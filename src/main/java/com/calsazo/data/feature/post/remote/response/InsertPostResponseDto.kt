package com.calsazo.data.feature.post.remote.response

import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsertPostResponseDto(
    @Json(name = "seq")
    val seq: Long,
    @Json(name = "userSeq")
    val userSeq: Long,
    @Json(name = "feedDreamSeq")
    val feedDreamSeq: Long?,
    @Json(name = "feedDreamDescription")
    val feedDreamDescription: String?,
    @Json(name = "boardType")
    val boardType: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "images")
    val images: List<String>?,
    @Json(name = "mainText")
    val mainText: String,
    @Json(name = "commentCount")
    val commentCount: Long,
    @Json(name = "likeCount")
    val likeCount: Long,
    @Json(name = "isPrivate")
    val isPrivate: Boolean
) {
    /**
     * The extension is declared inside the companion, so callers need the companion's member in
     * scope to use toPost.
     */
    companion object {
        /**
         * The response has no timestamps or emotion, so those keep the Post defaults. The author
         * is taken from the caller's User rather than from userSeq. BoardType.valueOf throws IllegalArgumentException unless boardType exactly matches a
         * constant name, case included.
         */
        fun InsertPostResponseDto.toPost(user: User): Post {
            return Post(
                seq = this.seq,
                boardType = BoardType.valueOf(this.boardType),
                title = this.title,
                mainText = this.mainText,
                isPrivate = this.isPrivate,
                feedDreamSeq = this.feedDreamSeq,
                feedDreamDescription = this.feedDreamDescription,
                images = this.images,
                user = user.toPublicUser(),
                commentCount = this.commentCount,
                likeCount = this.likeCount
            )
        }
    }
}
