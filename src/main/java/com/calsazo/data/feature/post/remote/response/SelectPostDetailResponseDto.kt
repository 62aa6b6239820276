/*
 * Holds a post's detail as decoded by Moshi under the listed JSON names. toPost turns it into the
 * domain Post, converting the timestamps, board type, images, like state and users.
 */
package com.calsazo.data.feature.post.remote.response

import com.calsazo.data.feature.post.remote.FeedUserDto
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.PostEmotionType
import com.calsazo.domain.global.util.DateUtil
import java.time.LocalDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectPostDetailResponseDto(
    @Json(name = "seq")
    val seq: Long,
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "updatedAt")
    val updatedAt: String,
    @Json(name = "boardType")
    val boardType: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "image")
    val image: String?,
    @Json(name = "images")
    val images: List<String>?,
    @Json(name = "mainText")
    val mainText: String,
    @Json(name = "isLikedByMe")
    val isLikedByMe: Boolean,
    @Json(name = "isPrivate")
    val isPrivate: Boolean,
    @Json(name = "user")
    val user: FeedUserDto,
    @Json(name = "likeCount")
    val likeCount: Long,
    @Json(name = "likeUsers")
    val likeUsers: List<FeedUserDto>?,
    @Json(name = "commentCount")
    val commentCount: Long
) {
    /**
     * Each timestamp falls back to LocalDateTime.now() when DateUtil.parseDateTime returns null,
     * and BoardType.valueOf throws IllegalArgumentException if boardType names no constant. A
     * non-empty images list is used as is; otherwise the single image is used, so images=null with
     * image="a" gives ["a"], and both null give an empty list. A null likeUsers also becomes an
     * empty list.
     */
    fun toPost(): Post {
        return Post(
            seq = seq,
            createdAt = DateUtil.parseDateTime(createdAt) ?: LocalDateTime.now(),
            updatedAt = DateUtil.parseDateTime(updatedAt) ?: LocalDateTime.now(),
            boardType = BoardType.valueOf(boardType),
            title = title,
            mainText = mainText,
            isPrivate = isPrivate,
            images = if (images.isNullOrEmpty()) listOfNotNull(image) else images,
            myEmotionType = if (isLikedByMe) PostEmotionType.LIKE else PostEmotionType.NEUTRAL,
            user = user.toPublicUser(),
            likeCount = likeCount,
            likedUsers = likeUsers?.map { it.toPublicUser() } ?: listOf(),
            commentCount = commentCount,
        )
    }
}
