/*
 * Holds one curated post as the server sends it and converts it to the domain CuratedPost; every
 * property is non-null, so its adapter rejects any of them that is missing or null.
 */
package com.calsazo.data.feature.discover.remote

import com.calsazo.domain.feature.discover.model.CuratedPost
import com.calsazo.domain.feature.discover.model.CuratedPostType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CuratedPostResponseDto(
    @Json(name = "curationPostSeq")
    val curationPostSeq: Int,
    @Json(name = "curationType")
    val curationType: CuratedPostType,
    @Json(name = "ascOrder")
    val ascOrder: Int,
    @Json(name = "bannerImage")
    val bannerImage: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "releasedAt")
    val releasedAt: String,
    @Json(name = "expiredAt")
    val expiredAt: String,
) {
    /**
     * Arguments go by position, so their order must follow CuratedPost's constructor; the date
     * strings pass through unparsed.
     */
    fun toCuratedPost(): CuratedPost {
        return CuratedPost(
            curationPostSeq,
            curationType,
            ascOrder,
            bannerImage,
            title,
            subtitle,
            releasedAt,
            expiredAt,
        )
    }
}
