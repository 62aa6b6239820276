/*
 * Holds five profile counters read from JSON, each 0 when its key is absent, and copies them
 * unchanged into the domain ProfileStatistics.
 */
package com.calsazo.data.feature.user.remote

import com.calsazo.domain.feature.user.model.ProfileStatistics
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchProfileStatisticsResponseDto(
    @Json(name = "feedCount")
    val feedCount: Long = 0L,
    @Json(name = "likeCount")
    val likeCount: Long = 0L,
    @Json(name = "dreamCount")
    val dreamCount: Long = 0L,
    @Json(name = "followerCount")
    val followerCount: Long = 0L,
    @Json(name = "followeeCount")
    val followeeCount: Long = 0L
) {
    /**
     * Every counter is passed through as is, so counters the response left out arrive as 0.
     */
    fun toProfileStatistics() = ProfileStatistics(
        feedCount = feedCount,
        likeCount = likeCount,
        dreamCount = dreamCount,
        followerCount = followerCount,
        followeeCount = followeeCount,
    )
}
