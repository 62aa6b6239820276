/*
 * Carries one feed entry in the JSON shape with lowercase keys and converts it to and from the
 * domain Feed. Moshi decodes it through FetchFeedsResponseDtoJsonAdapter and leaves any absent key
 * null; toFeed fills those gaps later. The companion builds entries the other way, either by
 * copying an existing Feed or by assembling a new one from a ManualItem and the acting User.
 */
package com.calsazo.data.feature.feed.remote

import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.feed.model.Feed
import com.calsazo.domain.feature.feed.model.FeedRecyclerViewViewType
import com.calsazo.domain.feature.manual.model.ManualItem
import com.calsazo.domain.global.util.StringUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a key that is missing or null in the JSON never fails decoding;
 * defaults are applied only in toFeed.
 */
@JsonClass(generateAdapter = true)
data class FetchFeedsResponseDto(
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
    val itemCategory: String?,
) {
    /**
     * Numbers default to 0 and strings to an empty string, so a payload without likecount yields
     * likeCount 0. userName goes through StringUtil.removeNewLine. feedRecyclerViewType is chosen
     * from the raw actionType, which may be null, before actionType itself gets its empty-string
     * default. itemDescription and itemCategory land in dreamDescription and dreamCategory.
     */
    fun toFeed(): Feed {
        return Feed(
            id = this.id ?: 0,
            itemId = this.itemId ?: 0,
            dateRegistered = this.dateRegistered ?: "",
            dateUpdated = this.dateUpdated ?: "",
            itemImageId = this.itemImageId ?: "",
            userId = this.userId ?: 0,
            userName = this.userName?.let { StringUtil.removeNewLine(it) } ?: "",
            userImageId = this.userImageId ?: "",
            userCountry = this.userCountry ?: "",
            dreamDescription = this.itemDescription ?: "",
            dreamCategory = this.itemCategory ?: "",
            feedRecyclerViewType = FeedRecyclerViewViewType.from(this.actionType),
            actionType = this.actionType ?: "",
            itemType = this.itemType ?: "",
            likeCount = this.likeCount ?: 0,
            privateLikeCount = this.privateLikeCount ?: 0,
            privateDislikeCount = this.privateDislikeCount ?: 0,
        )
    }

    companion object {
        /**
         * Copies a Feed back field by field. feedRecyclerViewType has no slot here, since toFeed
         * recomputes it from actionType; defaults or newline removal applied earlier remain in the
         * copied values.
         */
        fun from(feedItem: Feed): FetchFeedsResponseDto {
            return FetchFeedsResponseDto(
                id = feedItem.id,
                dateRegistered = feedItem.dateRegistered,
                dateUpdated = feedItem.dateUpdated,
                actionType = feedItem.actionType,
                likeCount = feedItem.likeCount,
                privateLikeCount = feedItem.privateLikeCount,
                privateDislikeCount = feedItem.privateDislikeCount,
                userId = feedItem.userId,
                userName = feedItem.userName,
                userImageId = feedItem.userImageId,
                userCountry = feedItem.userCountry,
                itemId = feedItem.itemId,
                itemDescription = feedItem.dreamDescription,
                itemImageId = feedItem.itemImageId,
                itemType = feedItem.itemType,
                itemCategory = feedItem.dreamCategory,
            )
        }

        /**
         * Builds a new entry with id left null and all three counts at 0. userName takes the
         * nickname unless it is blank, so a nickname of only spaces falls back to user.name.
         * itemId comes from the ManualItem's idRemote.
         */
        fun of(manualItem: ManualItem, actionType: String, user: User, country: String): FetchFeedsResponseDto {
            return FetchFeedsResponseDto(
                id = null,
                dateRegistered = manualItem.dateRegistered,
                dateUpdated = manualItem.dateUpdated,
                actionType = actionType,
                likeCount = 0,
                privateLikeCount = 0,
                privateDislikeCount = 0,
                userId = user.id,
                userName = user.nickname.ifBlank { user.name },
                userImageId = user.imageid,
                userCountry = country,
                itemId = manualItem.idRemote,
                itemDescription = manualItem.description,
                itemImageId = manualItem.imageId,
                itemType = manualItem.type,
                itemCategory = manualItem.category,
            )
        }
    }
}
