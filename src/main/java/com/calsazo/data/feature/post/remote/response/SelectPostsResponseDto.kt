/*
 * Holds one feed post as Moshi reads it through the @Json keys, and turns it into the domain Post
 * through toPost. The conversion keeps no state between calls: each field is copied, parsed or
 * defaulted on the spot, and FeedUserDto supplies the author through toPublicUser.
 */
package com.calsazo.data.feature.post.remote.response

import com.calsazo.data.feature.post.remote.FeedUserDto
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.PostEmotionType
import com.calsazo.domain.global.util.DateUtil
import com.squareup.moshi.Json
import java.time.LocalDateTime

/**
 * One post of a feed list: the post, its author and how the viewer relates to it, without the
 * likers that the detail carries.
 */
data class SelectPostsResponseDto(
    @Json(name = "seq") val seq: Long,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "updatedAt") val updatedAt: String,
    @Json(name = "boardType") val boardType: String,
    @Json(name = "title") val title: String,
    @Json(name = "mainText") val mainText: String,
    @Json(name = "image") val image: String?,
    @Json(name = "images") val images: List<String>?,
    @Json(name = "isPrivate") val isPrivate: Boolean,
    @Json(name = "isDeleted") val isDeleted: Boolean?,
    @Json(name = "feedDreamSeq") val feedDreamSeq: Long?,
    @Json(name = "feedDreamDescription") val feedDreamDescription: String?,
    @Json(name = "feedDreamCategory") val feedDreamCategory: String?,
    @Json(name = "isLikedByMe") val isLikedByMe: Boolean,
    @Json(name = "user") val user: FeedUserDto,
    @Json(name = "likeCount") val likeCount: Long,
    @Json(name = "commentCount") val commentCount: Long,
) {
    /**
     * BoardType.valueOf needs the exact enum name, so an unknown or differently cased boardType
     * throws IllegalArgumentException and no Post is built. An empty images list counts the same
     * as null: images [] with image "a.jpg" gives ["a.jpg"], both missing give an empty list, and
     * images ["x"] wins over image, which is then dropped. isLikedByMe maps only to LIKE or
     * NEUTRAL, and a missing isDeleted counts as not deleted.
     */
    companion object {
        /**
         * As in the detail: unparsable dates become now, and a post with only image gets it as
         * its one image.
         */
        fun toPost(dto: SelectPostsResponseDto): Post = Post(
            seq = dto.seq,
            createdAt = DateUtil.parseDateTime(dto.createdAt) ?: LocalDateTime.now(),
            updatedAt = DateUtil.parseDateTime(dto.updatedAt) ?: LocalDateTime.now(),
            boardType = BoardType.valueOf(dto.boardType),
            title = dto.title,
            mainText = dto.mainText,
            isPrivate = dto.isPrivate,
            feedDreamSeq = dto.feedDreamSeq,
            feedDreamDescription = dto.feedDreamDescription,
            feedDreamCategory = dto.feedDreamCategory,
            images = if (dto.images.isNullOrEmpty()) listOfNotNull(dto.image) else dto.images,
            user = dto.user.toPublicUser(),
            myEmotionType = if (dto.isLikedByMe) PostEmotionType.LIKE else PostEmotionType.NEUTRAL,
            commentCount = dto.commentCount,
            likeCount = dto.likeCount,
            deleted = dto.isDeleted == true,
        )
    }
}
