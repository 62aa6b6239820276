/*
 * Holds one like-history record as Moshi reads it from JSON, with every field nullable, and turns
 * it into the domain LikeHistory with defaults filling any missing values.
 */
package com.calsazo.data.feature.feed.remote

import com.calsazo.domain.feature.feed.model.LikeHistory
import com.calsazo.domain.feature.post.model.PostEmotionType
import com.squareup.moshi.Json

data class FetchLikeHistoryByFanIdResponseDto(

    @Json(name = "id")
    val id: Long?,

    @Json(name = "dateregistered")
    val dateregistered: String?,

    @Json(name = "dateupdated")
    val dateupdated: String?,

    @Json(name = "actiontype")
    val actiontype: String?,

    @Json(name = "feedid")
    val feedid: Long?,

    @Json(name = "userid")
    val userid: Long?,

    @Json(name = "itemid")
    val itemid: Long?,

    @Json(name = "fanid")
    val fanid: Long?,

    @Json(name = "fanname")
    val fanname: String?,

    @Json(name = "fannickname")
    val fannickname: String?,

    @Json(name = "fanimageid")
    val fanimageid: String?,

    @Json(name = "fanprofilemessage")
    val fanprofilemessage: String?,

    @Json(name = "fanprofiletag1")
    val fanprofiletag1: String?,

    @Json(name = "fanprofiletag2")
    val fanprofiletag2: String?,

    @Json(name = "fanprofiletag3")
    val fanprofiletag3: String?,

    @Json(name = "fanprofiletag4")
    val fanprofiletag4: String?,

    @Json(name = "fanprofiletag5")
    val fanprofiletag5: String?
) {
    /**
     * Every field comes back non-null: numeric ids fall back to 0 and strings to empty, so callers
     * cannot tell a missing value from a real 0 or empty string.
     */
    fun toLikeHistory(): LikeHistory {
        // A null actiontype, or a null result from PostEmotionType.from, becomes NEUTRAL.
        val actionType = actiontype?.let { PostEmotionType.from(it) }
            ?: PostEmotionType.NEUTRAL

        // The five profile tags stay as separate fields, and each one defaults to empty on its
        // own.
        return LikeHistory(
            id = id ?: 0,
            dateregistered = dateregistered ?: "",
            dateupdated = dateupdated ?: "",
            actiontype = actionType,
            feedid = feedid ?: 0,
            userid = userid ?: 0,
            itemid = itemid ?: 0,
            fanid = fanid ?: 0,
            fanname = fanname ?: "",
            fannickname = fannickname ?: "",
            fanimageid = fanimageid ?: "",
            fanprofilemessage = fanprofilemessage ?: "",
            fanprofiletag1 = fanprofiletag1 ?: "",
            fanprofiletag2 = fanprofiletag2 ?: "",
            fanprofiletag3 = fanprofiletag3 ?: "",
            fanprofiletag4 = fanprofiletag4 ?: "",
            fanprofiletag5 = fanprofiletag5 ?: ""
        )
    }
}
