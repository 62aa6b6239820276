/*
 * Holds one feed entry as an immutable, serializable value: the post, its author, its dream, its
 * likes and how it is displayed. Each update method returns a changed copy and leaves the original
 * as it was. The like methods and the like-history list are kept separately, so a caller changes
 * the count and the history with different calls. A display string and a content hash are both
 * computed from the current fields.
 */
package com.calsazo.domain.feature.feed.model

import com.calsazo.domain.feature.manual.model.ManualDream
import com.calsazo.domain.feature.post.model.PostEmotionType
import java.io.Serializable

/**
 * With no arguments, a Feed carries placeholder text and the loading view type.
 */
data class Feed(
    val id: Long = 0L,
    val itemId: Long = 0L,
    val dateRegistered: String = "",
    val dateUpdated: String = "",
    val boardCategory: String = "Motivation",
    val title: String = "This is Title!!",
    val mainText: String = "This is main text!!\nHello!",
    val isPrivate: Boolean = false,
    val itemImageId: String = "default_image",
    val userId: Long = 0L,
    val userName: String = "",
    val userImageId: String = "profile_icon_1",
    val userCountry: String = "",
    val userProfileMessage: String = "",
    val dream: ManualDream = ManualDream(),
    val dreamDescription: String = "",
    val dreamCategory: String = "",
    val likedByHistories: LikeHistories = LikeHistories(),
    val viewType: FeedRecyclerViewViewType = FeedRecyclerViewViewType.TYPE_FEED_LOADING,
    val actionType: String = "started",
    val itemType: String = "dream",
    val postEmotionType: PostEmotionType = PostEmotionType.NEUTRAL,
    val likeCount: Int = 0,
    val privateLikeCount: Int = 0,
    val privateDislikeCount: Int = 0,
) : Serializable {

    fun actionTypeToViewType(): Feed {
        // The view type is not stored on its own; it is always derived from actionType, so call
        // this again after actionType changes.
        return this.copy(viewType = FeedRecyclerViewViewType.from(this.actionType))
    }

    fun updateIsPrivate(isPrivate: Boolean): Feed {
        return this.copy(isPrivate = isPrivate)
    }

    fun updateBoardCategory(boardCategory: String): Feed {
        return this.copy(boardCategory = boardCategory)
    }

    fun updateLikeHistories(likeHistories: LikeHistories): Feed {
        return this.copy(likedByHistories = likeHistories)
    }

    fun like(): Feed {
        // Sets the liked state and adds one to privateLikeCount; neutralize undoes both.
        return this.copy(postEmotionType = PostEmotionType.LIKE, privateLikeCount = this.privateLikeCount + 1)
    }

    fun neutralize(): Feed {
        return this.copy(postEmotionType = PostEmotionType.NEUTRAL, privateLikeCount = this.privateLikeCount - 1)
    }

    fun setLiked(): Feed {
        // Marks the entry as liked without touching the count, for a count that already includes
        // this like.
        return this.copy(postEmotionType = PostEmotionType.LIKE)
    }

    fun insertUserLikeHistory(likeHistory: LikeHistory): Feed {
        // Appends to the end, so the first fan shown in the display string stays the same unless
        // the list was empty; duplicates are kept.
        val histories = this.likedByHistories.toMutableList()
        histories.add(likeHistory)
        return this.copy(likedByHistories = LikeHistories(histories))
    }

    fun deleteUserLikeHistory(id: Long): Feed {
        // Removes every entry whose fanid matches, not only the first one.
        val histories = this.likedByHistories.toMutableList().filter { it.fanid != id }
        return this.copy(likedByHistories = LikeHistories(histories))
    }

    fun isLiked(): Boolean {
        return postEmotionType == PostEmotionType.LIKE
    }

    private fun firstFanName(histories: LikeHistories): String {
        if (histories.isNotEmpty()) {
            val firstHistory = histories[0]
            // A nickname is preferred, and the account name is used only when the nickname is
            // blank.
            val fanName = if (firstHistory.fannickname.isNotBlank()) firstHistory.fannickname else firstHistory.fanname
            return fanName
        }

        return ""
    }

    fun getClappedByToDisplayString(): String {

        var clappedByName = firstFanName(likedByHistories)

        // no claps or no name to show
        if (privateLikeCount == 0 || clappedByName.isBlank()) {
            return ""
        }

        // A name longer than 12 characters keeps its first 13 (indices 0 to 12) plus "...": a
        // 20-character name becomes 16 characters.
        if (clappedByName.isNotBlank() && clappedByName.length > 12) {
            try {
                clappedByName = clappedByName.substring(0..12)
            }
            catch (e: Exception) { }

            clappedByName += "..."
        }

        // The other count is privateLikeCount minus one: 2 gives "and 1 other" and 5 gives "and 4
        // others".
        val displayString = if (privateLikeCount == 1) {
            "Clapped by $clappedByName"
        } else if (privateLikeCount == 2) {
            "Clapped by $clappedByName and ${privateLikeCount - 1} other"
        } else {
            "Clapped by $clappedByName and ${privateLikeCount - 1} others"
        }

        return displayString
    }


    fun hashContents(): Int {
        // Hashes the listed fields in a fixed order; dream is not in the list, so a change to it
        // alone leaves the hash the same.
        return listOf(
            id, title, mainText, isPrivate, userId, itemImageId,
            userImageId, userName, privateLikeCount, likedByHistories, viewType,
            userCountry, boardCategory, userProfileMessage,
            postEmotionType, dreamDescription, dreamCategory,
            likeCount, privateDislikeCount, actionType,
            itemType, dateRegistered, dateUpdated, itemId
        ).hashCode()
    }

    companion object {
        fun fromFeedHistory(feedHistory: LikeHistory): Feed {

            // Builds a minimal feed from one like record: the fan's id, image and name fill the
            // user fields, and everything else keeps its default.
            return Feed(
                id = feedHistory.feedid,
                itemImageId = feedHistory.fanimageid,
                userId = feedHistory.fanid,
                userName = if (feedHistory.fannickname.isBlank()) {
                    feedHistory.fanname
                }
                else {
                    feedHistory.fannickname
                },
            )
        }
    }
}
