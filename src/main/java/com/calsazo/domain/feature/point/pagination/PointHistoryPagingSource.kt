/*
 * Feeds GRIT point histories to the Paging library, twenty per page, keyed by zero-based page
 * number; each load checks login through the auth repository before asking the point repository
 * for that page.
 */
package com.calsazo.domain.feature.point.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.point.model.PointCategory
import com.calsazo.domain.feature.point.model.PointHistory
import com.calsazo.domain.feature.point.repository.PointRepository

class PointHistoryPagingSource(
    private val pointRepository: PointRepository,
    private val authRepository: AuthRepository
) : PagingSource<Int, PointHistory>() {
    /**
     * A refresh reloads the page next to the last read position, or starts over at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, PointHistory>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it) }?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PointHistory> {
        try {
            // Checked on every load, so a logged-out user gets an error page instead of data.
            if (authRepository.isLoggedIn() == false) {
                return LoadResult.Error(Exception("Not logged in"))
            }
            val page = params.key ?: 0
            // A failed fetch becomes an empty list, not an error, so it ends paging quietly.
            val response = pointRepository.fetchHistories(PointCategory.GRIT, page, 20).getOrElse { emptyList() }
            val prevKey = if (page > 0) page - 1 else null
            // Example: page 3 with results gives prev 2 and next 4; any non-empty page, even a
            // short one, leads to one more request.
            val nextKey = if (response.isNotEmpty()) page + 1 else null
            return LoadResult.Page(response, prevKey, nextKey)
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
