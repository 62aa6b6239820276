/*
 * Declares a feed data contract whose category fetch suspends and reports failure through Result
 * instead of throwing.
 */
package com.calsazo.domain.feature.feed.repository

import com.calsazo.domain.feature.feed.model.FeedMainViewPagerCategory
import com.calsazo.domain.feature.manual.model.ManualItem
import com.calsazo.domain.global.model.ActionType
import kotlinx.coroutines.Job

@Deprecated("Use PostRepository instead")
interface FeedRepository {

    suspend fun fetchMainFeedCategories(): Result<List<FeedMainViewPagerCategory>>

    /**
     * Not suspending: the returned Job lets callers join or cancel the write.
     */
    fun insertOrUpdate(manualItem: ManualItem, actionType: ActionType, country: String): Job

}
