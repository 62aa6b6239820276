/*
 * Holds one user from an emotion-user response and maps it to a domain PublicUser. The JSON key
 * userSeq is read into seq. Unlike the block response, email here is non-null, and the block,
 * deletion and following flags come from the server.
 */
package com.calsazo.data.feature.post.remote.response

import com.calsazo.domain.feature.post.model.PublicUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmotionUserResponseDto(
    @Json(name = "userSeq")
    val seq: Long,
    @Json(name = "userId")
    val userId: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "biography")
    val biography: String?,
    @Json(name = "isDeleted")
    val isDeleted: Boolean,
    @Json(name = "isBlock")
    val isBlock: Boolean,
    @Json(name = "isFollowing")
    val isFollowing: Boolean
) {
    /**
     * Passes every field straight through, so isBlock and isDeleted reflect the response rather
     * than fixed values; tags is not set.
     */
    fun toPublicUser(): PublicUser {
        return PublicUser(seq = seq, userId = userId, email = email, nickname = nickname, image = image, biography = biography, isFollowing = isFollowing, isBlock = isBlock, isDeleted = isDeleted)
    }
}
