/*
 * Holds a post decoded from JSON by Moshi, with every field nullable, and converts it into the
 * domain Post. The conversion swaps each missing value for a fixed default. Nested user and
 * post-item DTOs are converted through their own companion extensions, toUser and toManualItem.
 */
package com.calsazo.data.feature.post.remote

import com.calsazo.data.feature.post.remote.PostItemResponseDto.Companion.toManualItem
import com.calsazo.data.feature.post.remote.UserDto.Companion.toUser
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.PostEmotionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every property is nullable, a JSON key that is absent or null still decodes, and the
 * defaults are applied later in toPost.
 */
@JsonClass(generateAdapter = true)
data class PostByIdResponseDto(
    @Json(name = "id")
    val id: Long?,

    @Json(name = "dateRegistered")
    val dateRegistered: String?,

    @Json(name = "dateUpdated")
    val dateUpdated: String?,

    @Json(name = "user")
    val user: UserDto?,

    @Json(name = "boardType")
    val boardType: BoardType?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "mainText")
    val mainText: String?,

    @Json(name = "isPrivate")
    val isPrivate: Boolean?,

    @Json(name = "imageId")
    val imageId: String?,

    @Json(name = "postItemDescription")
    val postItemDescription: String?,

    @Json(name = "postItems")
    val postItems: List<PostItemResponseDto?>?,

    @Json(name = "myEmotionType")
    val myEmotionType: PostEmotionType?,

    @Json(name = "likeCount")
    val likeCount: Long?,

    @Json(name = "commentCount")
    val commentCount: Long?,

    @Json(name = "likedUsers")
    val likedUsers: List<UserDto?>?,

    @Json(name = "deleted")
    val deleted: Boolean?
) {
    /**
     * The extension lives in the companion, so callers import it as
     * PostByIdResponseDto.Companion.toPost, just as this file imports toManualItem and toUser.
     */
    companion object {
        /**
         * Missing values become 0, an empty string, false, BoardType.GENERAL or
         * PostEmotionType.NEUTRAL. userName takes the nickname, then the name, then an empty
         * string, and the user image falls back to "profile_icon_1". mapNotNull drops null list
         * entries, so likedUsers of [null, u] yields a one-element list.
         */
        fun PostByIdResponseDto.toPost(): Post {
            return Post(
                id = id ?: 0L,
                dateRegistered = dateRegistered ?: "",
                dateUpdated = dateUpdated ?: "",
                boardType = boardType ?: BoardType.GENERAL,
                title = title ?: "",
                mainText = mainText ?: "",
                isPrivate = isPrivate ?: false,
                postItemDescription = postItemDescription ?: "",
                imageId = imageId ?: "",
                userId = user?.id ?: 0L,
                userName = user?.nickName ?: user?.name ?: "",
                userImageId = user?.imageId ?: "profile_icon_1",
                userProfileMessage = user?.profileMessage ?: "",
                postItems = postItems?.mapNotNull { it?.toManualItem() } ?: emptyList(),
                likeCount = likeCount ?: 0,
                emotionType = myEmotionType ?: PostEmotionType.NEUTRAL,
                likedUsers = likedUsers?.mapNotNull { it?.toUser() } ?: emptyList(),
                commentCount = commentCount ?: 0L,
                deleted = deleted ?: false
            )
        }
    }
}
