/*
 * Holds one history record for a remote item and owner.
 */
package com.calsazo.domain.feature.post.model

import java.io.Serializable

/**
 * All fields default to zero, empty or false.
 */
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
