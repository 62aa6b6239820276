/*
 * Holds a user record read from JSON in which seq, userId, nickname, image and the three flags are
 * non-null, while email, biography and tags may be null. toPublicUser copies every field by name
 * into the domain PublicUser.
 */
package com.calsazo.data.feature.user.remote

import com.calsazo.domain.feature.post.model.PublicUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchUserPrivateResponseDto(
    @Json(name = "seq")
    val seq: Long,
    @Json(name = "userId")
    val userId: String,
    @Json(name = "email")
    val email: String?,
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "biography")
    val biography: String?,
    @Json(name = "tags")
    val tags: List<String>?,
    @Json(name = "isPrivateAccount")
    val isPrivateAccount: Boolean,
    @Json(name = "isFollowing")
    val isFollowing: Boolean,
    @Json(name = "isBlock")
    val isBlock: Boolean,
) {
    /**
     * The ten fields are copied without conversion, so the nullable email, biography and tags pass
     * through as null.
     */
    fun toPublicUser(): PublicUser {
        return PublicUser(
            seq = seq,
            userId = userId,
            email = email,
            nickname = nickname,
            image = image,
            biography = biography,
            tags = tags,
            isPrivateAccount = isPrivateAccount,
            isFollowing = isFollowing,
            isBlock = isBlock,
        )
    }
}
