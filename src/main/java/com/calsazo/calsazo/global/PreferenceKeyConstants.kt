/*
 * Names preference keys for the dream and discover add counters and for a draft feed post's
 * privacy, title, text and image.
 */
package com.calsazo.calsazo.global

object PreferenceKeyConstants {
    const val DREAM_ADD_COUNT =  "dream_add_count"
    const val DISCOVER_ADD_COUNT =  "discover_add_count"

    // ui state
    const val FEED_NEW_POST_PRIVATE = "feed_new_post_private"
    const val FEED_NEW_POST_TITLE = "feed_new_post_title"
    const val FEED_NEW_POST_MAINTEXT = "feed_new_post_content"
    const val FEED_NEW_POST_IMAGE = "feed_new_post_image"
}
