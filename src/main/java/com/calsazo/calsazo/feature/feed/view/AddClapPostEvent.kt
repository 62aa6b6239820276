package com.calsazo.calsazo.feature.feed.view

/**
 * A clap or unclap made on the detail screen: the post and whether it is now clapped.
 */
data class AddClapPostEvent(
    val postSeq: Long?,
    val isLiked: Boolean
)
