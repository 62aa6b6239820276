/*
 * Carries one required Long, read and written as the JSON field feedSeq.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletePostRequestDto(
    @Json(name = "feedSeq") val feedSeq: Long
)
