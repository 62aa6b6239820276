/*
 * Describes one feed view-pager category; all fields default, so it can be built empty.
 */
package com.calsazo.domain.feature.post.model

import java.io.Serializable

data class FeedMainViewPagerCategory(
    val id: Long? = null,
    val boardType: BoardType? = null,
    val section: Section? = null,
    val description: String = ""
) : Serializable
