/*
 * Holds the post and like counts read from JSON, and its companion maps them one-to-one onto the
 * domain PostInfoNumber.
 */
package com.calsazo.data.feature.post.remote

import com.calsazo.domain.feature.post.model.PostInfoNumber
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostInfoNumberDto(
    @Json(name="postCount")
    val postCount: Int,
    @Json(name="likeCount")
    val likeCount: Int
) {
    companion object {
        /**
         * This is declared inside the companion object, so callers need the companion in scope to
         * use it.
         */
        fun PostInfoNumberDto.toModel(): PostInfoNumber {
            return PostInfoNumber(
                postCount = postCount,
                likeCount = likeCount
            )
        }
    }
}
