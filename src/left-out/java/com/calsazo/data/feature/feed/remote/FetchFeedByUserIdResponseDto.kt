/*
 * Carries one feed entry in the server's flat JSON shape and converts it to and from the domain
 * Feed. Every field is nullable, so a missing key decodes to null. toFeed turns the DTO into a
 * Feed with non-null defaults. The companion builders go the other way and produce a
 * FetchFeedsResponseDto, either from an existing Feed or from a ManualItem plus the acting user.
 */
package com.calsazo.data.feature.feed.remote

import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.feed.model.Feed
import com.calsazo.domain.feature.feed.model.FeedRecyclerViewViewType
import com.calsazo.domain.feature.manual.model.ManualItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @see FetchFeedsResponseDto
 */
@JsonClass(generateAdapter = true)
data class FetchFeedByUserIdResponseDto(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "dateregistered")
    val dateRegistered: String?,
    @Json(name = "dateupdated")
    val dateUpdated: String?,
    @Json(name = "actiontype")
    val actionType: String?,
    @Json(name = "likecount")
    val likeCount: Int?,
    @Json(name = "privatelikecount")
    val privateLikeCount: Int?,
    @Json(name = "privatedislikecount")
    val privateDislikeCount: Int?,
    @Json(name = "userid")
    val userId: Long?,
    @Json(name = "username")
    val userName: String?,
    @Json(name = "userimageid")
    val userImageId: String?,
    @Json(name = "usercountry")
    val userCountry: String?,
    @Json(name = "itemid")
    val itemId: Long?,
    @Json(name = "itemdescription")
    val itemDescription: String?,
    @Json(name = "itemimageid")
    val itemImageId: String?,
    @Json(name = "itemtype")
    val itemType: String?,
    @Json(name = "itemcategory")
    val itemCategory: String?
) {
    /**
     * Each null becomes 0 or an empty string, so the Feed holds no nulls; for example, a response
     * without likecount gives likeCount 0. The item description and category go into
     * dreamDescription and dreamCategory. viewType is chosen from the raw actionType, so
     * FeedRecyclerViewViewType.from can receive null rather than the empty-string default.
     */
    fun toFeed(): Feed {
        return Feed(
            id = id ?: 0,
            itemId = itemId ?: 0,
            dateRegistered = dateRegistered ?: "",
            dateUpdated = dateUpdated ?: "",
            actionType = actionType ?: "",
            likeCount = likeCount ?: 0,
            privateLikeCount = privateLikeCount ?: 0,
            privateDislikeCount = privateDislikeCount ?: 0,
            userId = userId ?: 0,
            userName = userName ?: "",
            userImageId = userImageId ?: "",
            userCountry = userCountry ?: "",
            dreamDescription = itemDescription ?: "",
            itemImageId = itemImageId ?: "",
            itemType = itemType ?: "",
            dreamCategory = itemCategory ?: "",
            viewType = FeedRecyclerViewViewType.from(actionType),
        )
    }

    companion object {
        /**
         * Passes each Feed field by position, so this argument order must follow the
         * FetchFeedsResponseDto constructor's parameter order; dreamDescription and dreamCategory
         * go back into the item description and category slots.
         */
        fun from(feedItem: Feed): FetchFeedsResponseDto {
            return FetchFeedsResponseDto(
                feedItem.id,
                feedItem.dateRegistered,
                feedItem.dateUpdated,
                feedItem.actionType,
                feedItem.likeCount,
                feedItem.privateLikeCount,
                feedItem.privateDislikeCount,
                feedItem.userId,
                feedItem.userName,
                feedItem.userImageId,
                feedItem.userCountry,
                feedItem.itemId,
                feedItem.dreamDescription,
                feedItem.itemImageId,
                feedItem.itemType,
                feedItem.dreamCategory,
            )
        }

        /**
         * Builds an entry for a new action. The id is null and all three counters start at 0. The
         * user fields come from user, with country passed separately. The item fields, with
         * idRemote as the item id, come from manualItem.
         */
        fun of(manualItem: ManualItem, actionType: String, user: User, country: String): FetchFeedsResponseDto {
            return FetchFeedsResponseDto(
                null,
                manualItem.dateRegistered,
                manualItem.dateUpdated,
                actionType,
                0,
                0,
                0,
                user.id,
                user.name,
                user.imageid,
                country,
                manualItem.idRemote,
                manualItem.description,
                manualItem.imageId,
                manualItem.type,
                manualItem.category,
            )
        }
    }
}
