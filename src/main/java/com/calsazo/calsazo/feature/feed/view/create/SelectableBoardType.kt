package com.calsazo.calsazo.feature.feed.view.create

import com.calsazo.domain.feature.post.model.FeedMainViewPagerCategory

/**
 * One row of the board type picker: the category and whether it is the picked one.
 */
data class SelectableBoardType(
    val category: FeedMainViewPagerCategory,
    val isSelected: Boolean = false,
)
