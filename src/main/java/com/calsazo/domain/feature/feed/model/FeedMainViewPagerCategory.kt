/*
 * Holds one category of the main feed view pager. With every default used, id, board type and
 * section are null and the description is empty.
 */
package com.calsazo.domain.feature.feed.model

import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Section
import java.io.Serializable

data class FeedMainViewPagerCategory(
    val id: Long? = null,
    val boardType: BoardType? = null,
    val section: Section? = null,
    val description: String = "",
) : Serializable
