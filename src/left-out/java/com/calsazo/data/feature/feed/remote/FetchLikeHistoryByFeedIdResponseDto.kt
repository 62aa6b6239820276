/*
 * Holds one like-history record decoded by Moshi and turns it into the domain LikeHistory. Every
 * field is nullable so that null values still decode, and the mapper swaps each null for a fixed
 * default before the domain layer sees it.
 */
package com.calsazo.data.feature.feed.remote

import com.calsazo.domain.feature.feed.model.LikeHistory
import com.calsazo.domain.feature.post.model.PostEmotionType
import com.squareup.moshi.Json

data class FetchLikeHistoryByFeedIdResponseDto(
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
    /**
     * Null numbers become 0L and null strings become an empty string. actiontype is passed to
     * PostEmotionType.from and becomes NEUTRAL when it is null, or when from yields null. For
     * example, a record with only id 5 maps to id 5, all other ids 0L and actiontype NEUTRAL.
     */
    fun toLikeHistory() = LikeHistory(
        id = this.id ?: 0L,
        dateregistered = this.dateregistered ?: "",
        dateupdated = this.dateupdated ?: "",
        actiontype = this.actiontype?.let { PostEmotionType.from(it) } ?: PostEmotionType.NEUTRAL,
        feedid = this.feedid ?: 0L,
        userid = this.userid ?: 0L,
        itemid = this.itemid ?: 0L,
        fanid = this.fanid ?: 0L,
        fanname = this.fanname ?: "",
        fannickname = this.fannickname ?: "",
        fanimageid = this.fanimageid ?: "",
        fanprofilemessage = this.fanprofilemessage ?: "",
        fanprofiletag1 = this.fanprofiletag1 ?: "",
        fanprofiletag2 = this.fanprofiletag2 ?: "",
        fanprofiletag3 = this.fanprofiletag3 ?: "",
        fanprofiletag4 = this.fanprofiletag4 ?: "",
        fanprofiletag5 = this.fanprofiletag5 ?: "",
    )
}
