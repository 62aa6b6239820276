/*
 * Holds one feed entry as it arrives in JSON, with every field nullable so that absent or null
 * keys still parse. toFeed then turns it into the domain Feed, replacing each missing value with a
 * fixed default.
 */
package com.calsazo.data.feature.feed.remote

import com.calsazo.domain.feature.feed.model.Feed
import com.calsazo.domain.feature.feed.model.FeedRecyclerViewViewType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchMoreFeedsResponseDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "dateregistered") val dateRegistered: String?,
    @Json(name = "dateupdated") val dateUpdated: String?,
    @Json(name = "actiontype") val actionType: String?,
    @Json(name = "likecount") val likeCount: Int?,
    @Json(name = "privatelikecount") val privateLikeCount: Int?,
    @Json(name = "privatedislikecount") val privateDislikeCount: Int?,
    @Json(name = "userid") val userId: Long?,
    @Json(name = "username") val userName: String?,
    @Json(name = "userimageid") val userImageId: String?,
    @Json(name = "usercountry") val userCountry: String?,
    @Json(name = "itemid") val itemId: Long?,
    @Json(name = "itemdescription") val itemDescription: String?,
    @Json(name = "itemimageid") val itemImageId: String?,
    @Json(name = "itemtype") val itemType: String?,
    @Json(name = "itemcategory") val itemCategory: String?,
) {
    /**
     * Replaces each null with 0, 0L or an empty string so Feed never receives null. For example, a
     * payload with no likecount gives likeCount = 0, which cannot be told apart from a real zero.
     */
    fun toFeed(): Feed {
        // The view type is derived from the raw actionType, so FeedRecyclerViewViewType.from
        // receives null when the key was absent, while the stored actionType falls back to an
        // empty string.
        return Feed(
            id = id ?: 0L,
            itemId = itemId ?: 0L,
            dateRegistered = dateRegistered ?: "",
            dateUpdated = dateUpdated ?: "",
            itemImageId = itemImageId ?: "",
            userId = userId ?: 0L,
            userName = userName ?: "",
            userImageId = userImageId ?: "",
            userCountry = userCountry ?: "",
            itemDescription = itemDescription ?: "",
            itemCategory = itemCategory ?: "",
            type = FeedRecyclerViewViewType.from(actionType),
            actionType = actionType ?: "",
            itemType = itemType ?: "",
            likeCount = likeCount ?: 0,
            privateLikeCount = privateLikeCount ?: 0,
            privateDislikeCount = privateDislikeCount ?: 0
        )
    }
}
