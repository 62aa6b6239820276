/*
 * Holds one like-history record decoded from JSON and turns it into the domain LikeHistory model.
 * Each property is bound to its lowercase JSON key through Moshi's @Json name, and toLikeHistory
 * then replaces every null with a default, so callers of the domain model never see nulls.
 */
package com.calsazo.data.feature.feed.remote

import com.calsazo.domain.feature.feed.model.LikeHistory
import com.calsazo.domain.feature.post.model.PostEmotionType
import com.squareup.moshi.Json

/**
 * Every property is nullable, so each one needs an explicit fallback in toLikeHistory.
 */
data class FetchLikeHistoryByUserIdResponseDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "dateregistered") val dateregistered: String?,
    @Json(name = "dateupdated") val dateupdated: String?,
    @Json(name = "actiontype") val actiontype: String?,
    @Json(name = "feedid") val feedid: Long?,
    @Json(name = "userid") val userid: Long?,
    @Json(name = "itemid") val itemid: Long?,
    @Json(name = "fanid") val fanid: Long?,
    @Json(name = "fanname") val fanname: String?,
    @Json(name = "fannickname") val fannickname: String?,
    @Json(name = "fanimageid") val fanimageid: String?,
    @Json(name = "fanprofilemessage") val fanprofilemessage: String?,
    @Json(name = "fanprofiletag1") val fanprofiletag1: String?,
    @Json(name = "fanprofiletag2") val fanprofiletag2: String?,
    @Json(name = "fanprofiletag3") val fanprofiletag3: String?,
    @Json(name = "fanprofiletag4") val fanprofiletag4: String?,
    @Json(name = "fanprofiletag5") val fanprofiletag5: String?,
) {
    fun toLikeHistory(): LikeHistory {
        // The arguments are positional, so their order must match the LikeHistory constructor. A
        // missing number becomes 0 and a missing string becomes "". A null actiontype skips
        // PostEmotionType.from and becomes NEUTRAL.
        return LikeHistory(
            id ?: 0,
            dateregistered.orEmpty(),
            dateupdated.orEmpty(),
            actiontype?.let { PostEmotionType.from(it) } ?: PostEmotionType.NEUTRAL,
            feedid ?: 0,
            userid ?: 0,
            itemid ?: 0,
            fanid ?: 0,
            fanname.orEmpty(),
            fannickname.orEmpty(),
            fanimageid.orEmpty(),
            fanprofilemessage.orEmpty(),
            fanprofiletag1.orEmpty(),
            fanprofiletag2.orEmpty(),
            fanprofiletag3.orEmpty(),
            fanprofiletag4.orEmpty(),
            fanprofiletag5.orEmpty()
        )
    }
}
