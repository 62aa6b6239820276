/*
 * Holds a user entry decoded by Moshi under the listed JSON names and maps it to the domain
 * PublicUser.
 */
package com.calsazo.data.feature.post.remote.response

import com.calsazo.domain.feature.post.model.PublicUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchUserDto(
    @Json(name = "userSeq")
    val userSeq: Long,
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
) {
    /**
     * userSeq becomes seq, a null email or biography becomes an empty string, and the other values
     * pass through unchanged.
     */
    fun toPublicUser(): PublicUser {
        return PublicUser(
            seq = userSeq,
            userId = userId,
            email = email ?: "",
            nickname = nickname,
            image = image,
            biography = biography ?: ""
        )
    }
}
