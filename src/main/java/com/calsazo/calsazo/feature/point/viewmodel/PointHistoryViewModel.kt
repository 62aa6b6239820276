/*
 * Supplies the point history screen with a paged flow of history entries, loaded 20 per page from
 * a source that is built over the point and auth repositories.
 */
package com.calsazo.calsazo.feature.point.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.Pager
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.point.model.PointHistory
import com.calsazo.domain.feature.point.pagination.PointHistoryPagingSource
import com.calsazo.domain.feature.point.repository.PointRepository
import kotlinx.coroutines.flow.Flow

class PointHistoryViewModel(
    private val pointRepository: PointRepository,
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * The factory builds a new source whenever paging invalidates, and cachedIn keeps the loaded
     * pages for as long as the view model lives, so collecting again does not reload them.
     */
    private val pointHistoryPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            PointHistoryPagingSource(
                pointRepository, authRepository
            )
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * The same cached flow is returned on every call.
     */
    fun getPointHistoryPager(): Flow<PagingData<PointHistory>> {
        return pointHistoryPager
    }
}
