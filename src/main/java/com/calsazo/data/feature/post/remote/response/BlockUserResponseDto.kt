/*
 * Holds one user record from a block response, read by Moshi through a generated adapter, and
 * turns it into a domain PublicUser that is always marked as blocked.
 */
package com.calsazo.data.feature.post.remote.response

import com.calsazo.domain.feature.post.model.PublicUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockUserResponseDto(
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
) {
    /**
     * Copies the fields one to one and fixes isBlock to true and isDeleted to false, since this
     * payload carries neither flag; isFollowing is not passed.
     */
    fun toPublicUser(): PublicUser {
        return PublicUser(seq = seq, userId = userId, email = email, nickname = nickname, image = image, biography = biography, tags = tags, isBlock = true, isDeleted = false)
    }
}
