/*
 * Holds one user entry from a follower listing in the server's shape, with userSeq read into seq,
 * carrying the same fields as the followee entry except feedCreatedAt.
 */
package com.calsazo.data.feature.post.remote.response

import com.calsazo.domain.feature.post.model.FollowUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowerUserResponseDto(
    @Json(name = "userSeq") val seq: Long,
    @Json(name = "userId") val userId: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "image") val image: String,
    @Json(name = "biography") val biography: String?,
    @Json(name = "isDeleted") val isDeleted: Boolean,
    @Json(name = "isFollowing") val isFollowing: Boolean,
    @Json(name = "isBlock") val isBlock: Boolean,
    @Json(name = "dreamCount") val dreamCount: Int,
) {
    /**
     * Copies every field into FollowUser one to one, so follower and followee entries reach the
     * domain layer as the same type.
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
