package com.calsazo.data.feature.post.remote

import com.calsazo.domain.feature.post.model.PublicUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedUserDto(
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
    @Json(name = "isDeleted")
    val isDeleted: Boolean,
    @Json(name = "isBlock")
    val isBlock: Boolean
) {
    /**
     * A null email or biography becomes an empty string, so PublicUser never holds null for them;
     * seq is passed on as seq.
     */
    fun toPublicUser() = PublicUser(
        seq = seq,
        userId = userId,
        email = email ?: "",
        nickname = nickname,
        image = image,
        biography = biography ?: "",
        isDeleted = isDeleted,
        isBlock = isBlock,
    )
}
