/*
 * Holds the public view of a user as read from JSON and turns it into the domain PublicUser. The
 * @Json names match the keys in FetchUserPublicResponseDtoJsonAdapter's options table.
 */
package com.calsazo.data.feature.user.remote

import com.calsazo.domain.feature.post.model.PublicUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchUserPublicResponseDto(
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
) {
    /**
     * Copies all eight properties one to one and passes nullable email, biography and tags through
     * unchanged; no follow or block flags exist on this type.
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
            isPrivateAccount = isPrivateAccount
        )
    }
}
