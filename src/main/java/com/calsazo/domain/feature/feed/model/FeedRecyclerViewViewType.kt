/*
 * Names the feed's row kinds, each with an integer code, and maps status text to a kind.
 */
package com.calsazo.domain.feature.feed.model

enum class FeedRecyclerViewViewType(private val number: Int) {
    TYPE_FEED_ITEM_NO_IMAGE(0),
    TYPE_FEED_ITEM_WITH_IMAGE(1),
    TYPE_FEED_LOADING(2);

    fun toInt(): Int {
        return number
    }

    companion object {
        fun from(str: String?): FeedRecyclerViewViewType {
            // Null or any text other than these two values falls back to the loading type.
            return when(str) {
                "started" -> TYPE_FEED_ITEM_NO_IMAGE
                "achieved" -> TYPE_FEED_ITEM_WITH_IMAGE
                else -> TYPE_FEED_LOADING
            }
        }
    }
}
