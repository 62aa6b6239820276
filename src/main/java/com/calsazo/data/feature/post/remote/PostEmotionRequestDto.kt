/*
 * Request body naming a post, the reacting user and an emotion type, sent as JSON with these
 * names.
 */
package com.calsazo.data.feature.post.remote

import com.calsazo.domain.feature.post.model.PostEmotionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostEmotionRequestDto(
    @Json(name = "postId") val postId: Long,
    @Json(name = "userId") val userId: Long,
    @Json(name = "postEmotionType") val postEmotionType: PostEmotionType,
)
