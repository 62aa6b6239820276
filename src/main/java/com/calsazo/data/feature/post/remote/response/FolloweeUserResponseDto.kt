/*
 * Holds one user entry from a followee listing in the shape the server sends, with userSeq read
 * into seq, and turns it into the domain FollowUser.
 */
package com.calsazo.data.feature.post.remote.response

import com.calsazo.domain.feature.post.model.FollowUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FolloweeUserResponseDto(
    @Json(name = "userSeq") val seq: Long,
    @Json(name = "userId") val userId: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "image") val image: String,
    @Json(name = "biography") val biography: String?,
    @Json(name = "isDeleted") val isDeleted: Boolean,
    @Json(name = "isFollowing") val isFollowing: Boolean,
    @Json(name = "dreamCount") val dreamCount: Int,
    @Json(name = "isBlock") val isBlock: Boolean,
    @Json(name = "feedCreatedAt") val feedCreatedAt: String?,
) {
    /**
     * feedCreatedAt is not passed on, so it exists only at this layer; biography stays nullable in
     * the copy and every other field is copied unchanged.
     */
    fun toFollowUser(): FollowUser {
        return FollowUser(
            seq = seq,
            userId = userId,
            nickname = nickname,
            image = image,
            biography = biography,
            dreamCount = dreamCount,
            isFollowing = isFollowing,
            isBlock = isBlock,
            isDeleted = isDeleted,
        )
    }
}
