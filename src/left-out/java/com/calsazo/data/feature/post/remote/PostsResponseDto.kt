/*
 * Holds one post as decoded from JSON and converts it into the domain Post. Every field is
 * nullable, so a missing or null key still parses, and toPost replaces each gap with a fixed
 * default. The adapter in this package builds these objects, and PostsResponseResultDto carries a
 * list of them.
 */
package com.calsazo.data.feature.post.remote

import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.PostEmotionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostsResponseDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "dateRegistered") val dateRegistered: String?,
    @Json(name = "dateUpdated") val dateUpdated: String?,
    @Json(name = "user") val user: UserDto?,
    @Json(name = "boardType") val boardType: BoardType?,
    @Json(name = "title") val title: String?,
    @Json(name = "mainText") val mainText: String?,
    @Json(name = "isPrivate") val isPrivate: Boolean?,
    @Json(name = "postItemUuid") val postItemUuid: String?,
    @Json(name = "postItemDescription") val postItemDescription: String?,
    @Json(name = "imageId") val imageId: String?,
    @Json(name = "myEmotionType") val myEmotionType: PostEmotionType?,
    @Json(name = "likeCount") val likeCount: Long?,
    @Json(name = "commentCount") val commentCount: Long?,
    @Json(name = "deleted") val deleted: Boolean?,
) {
    companion object {
        /**
         * Because this extension is declared inside the companion, it can be called only where it
         * is imported from PostsResponseDto.Companion or where the companion is an implicit
         * receiver.
         */
        fun PostsResponseDto.toPost(): Post {
            // Nulls become defaults: 0 for ids and counts, empty strings, false, the GENERAL board
            // and the NEUTRAL emotion. userName prefers nickName over name, so a user with a null
            // nickName but a set name gets the name. With no user at all, userName is empty,
            // userId is 0 and userImageId falls back to profile_icon_1.
            return Post(
                id = id ?: 0,
                dateRegistered = dateRegistered ?: "",
                dateUpdated = dateUpdated ?: "",
                boardType = boardType ?: BoardType.GENERAL,
                title = title ?: "",
                mainText = mainText ?: "",
                isPrivate = isPrivate ?: false,
                postItemUuid = postItemUuid ?: "",
                postItemDescription = postItemDescription ?: "",
                imageId = imageId ?: "",
                userId = user?.id ?: 0,
                userName = user?.nickName ?: user?.name ?: "",
                userImageId = user?.imageId ?: "profile_icon_1",
                userMessage = user?.profileMessage ?: "",
                myEmotionType = myEmotionType ?: PostEmotionType.NEUTRAL,
                likeCount = likeCount ?: 0,
                commentCount = commentCount ?: 0,
                deleted = deleted ?: false,
            )
        }
    }
}
