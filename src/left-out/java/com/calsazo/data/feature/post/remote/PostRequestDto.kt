/*
 * Holds the JSON body sent for a post and builds it from the domain Post and User.
 */
package com.calsazo.data.feature.post.remote

import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.post.model.Post
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up PostRequestDtoJsonAdapter in this package to read and
 * write this type. Every property is nullable, so that adapter accepts absent or null keys.
 */
@JsonClass(generateAdapter = true)
data class PostRequestDto (
    @Json(name = "id") val id: Long?,
    @Json(name = "dateRegistered") val dateRegistered: String?,
    @Json(name = "dateUpdated") val dateUpdated: String?,
    @Json(name = "user") val user: UserDto?,
    @Json(name = "boardType") val boardType: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "mainText") val mainText: String?,
    @Json(name = "isPrivate") val isPrivate: Boolean?,
    @Json(name = "imageId") val imageId: String?,
    @Json(name = "postItems") val postItems: List<PostItemRequestDto>?,
    @Json(name = "deleted") val deleted: Boolean?,
) {
    companion object {
        /**
         * Copies the post's fields as they are and takes boardType from its name property. The
         * user is converted with UserDto.toUserDto. Each manual item becomes a PostItemRequestDto
         * tagged with user.id, so an empty item list gives an empty postItems list, not null.
         */
        fun fromPost(post: Post, user: User): PostRequestDto =
            PostRequestDto(
                id = post.id,
                dateRegistered = post.dateRegistered,
                dateUpdated = post.dateUpdated,
                user = UserDto.toUserDto(user),
                boardType = post.boardType.name,
                title = post.title,
                mainText = post.mainText,
                isPrivate = post.isPrivate,
                imageId = post.imageId,
                postItems = post.manualItems.map { item -> PostItemRequestDto.fromManualItem(item, user.id) },
                deleted = post.deleted,
            )
    }
}
