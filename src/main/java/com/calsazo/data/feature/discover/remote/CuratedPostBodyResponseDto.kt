/*
 * Holds one body block of a curated post, with nullable text and image fields. toCuratedPostBody
 * copies every field unchanged into the domain CuratedPostBody.
 */
package com.calsazo.data.feature.discover.remote

import com.calsazo.domain.feature.discover.model.CuratedPostBody
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CuratedPostBodyResponseDto(
    @Json(name = "curationBodySeq")
    val curationBodySeq: Int,
    @Json(name = "curationPostSeq")
    val curationPostSeq: Int,
    @Json(name = "ascOrder")
    val ascOrder: Int,
    @Json(name = "text")
    val text: String?,
    @Json(name = "image")
    val image: String?,
) {
    /**
     * text and image stay null when absent.
     */
    fun toCuratedPostBody(): CuratedPostBody {
        return CuratedPostBody(
            curationBodySeq = curationBodySeq,
            curationPostSeq = curationPostSeq,
            ascOrder = ascOrder,
            text = text,
            image = image,
        )
    }
}
