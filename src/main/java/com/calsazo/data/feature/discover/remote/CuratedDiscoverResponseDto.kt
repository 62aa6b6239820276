/*
 * Carries a curated post with its bodies and dreams, each list paired with a count field.
 * toCuratedItem maps every nested DTO to its domain model.
 */
package com.calsazo.data.feature.discover.remote

import com.calsazo.domain.feature.discover.model.CuratedItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CuratedDiscoverResponseDto(
    @Json(name = "post")
    val curatedPost: CuratedPostResponseDto,

    @Json(name = "bodiesCount")
    val curatedPostBodiesCount: Int,

    @Json(name = "bodies")
    val curatedPostBodies: List<CuratedPostBodyResponseDto>,

    @Json(name = "dreamsCount")
    val dreamsCount: Int,

    @Json(name = "dreams")
    val dreams: List<DiscoverDreamDto>,
) {
    /**
     * The counts are copied as received and are not derived from the list sizes, so they may
     * differ from them.
     */
    fun toCuratedItem(): CuratedItem {
        return CuratedItem(
            curatedPost = curatedPost.toCuratedPost(),
            curatedPostBodiesCount = curatedPostBodiesCount,
            curatedPostBodies = curatedPostBodies.map(CuratedPostBodyResponseDto::toCuratedPostBody),
            dreamsCount = dreamsCount,
            dreams = dreams.map(DiscoverDreamDto::toDiscoverDream),
        )
    }
}
