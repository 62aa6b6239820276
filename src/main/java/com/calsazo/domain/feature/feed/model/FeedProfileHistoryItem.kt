/*
 * Holds one feed profile history entry: remote ids, owner, date text and four status flags, each
 * defaulting to zero, empty or false.
 */
package com.calsazo.domain.feature.feed.model

import java.io.Serializable

data class FeedProfileHistoryItem(
    val idRemote: Long = 0,
    val idItemRemote: Long = 0,
    val idOwner: Long = 0,
    val date: String = "",
    val created: Boolean = false,
    val accomplished: Boolean = false,
    val checked: Boolean = false,
    val deleted: Boolean = false,
) : Serializable
