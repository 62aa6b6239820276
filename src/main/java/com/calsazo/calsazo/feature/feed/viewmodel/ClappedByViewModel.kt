/*
 * Loads the users who reacted to a post, 100 per page, and keeps them together with a loading
 * status in StateFlows. fetchClapList resets the page counter to 0 and replaces the list.
 * fetchMoreClapList requests the following page and appends it. Both methods also return the
 * repository Result to the caller. The page counter and status are shared between the two, so
 * fetchMoreClapList continues from whatever the last fetchClapList loaded.
 */
package com.calsazo.calsazo.feature.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.post.model.LikeUserReqType
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class ClappedByViewModel(
    private val postRepository: PostRepository,
) : ViewModel() {
    /**
     * Zero-based page index sent to the repository; it stays advanced only after a page that
     * returns users.
     */
    private var page = 0L
    val size = 100L

    private val _clapList = MutableStateFlow<List<PublicUser>?>(null)
    val clapUsersStateFlow: StateFlow<List<PublicUser>?> = _clapList.asStateFlow()

    private val _fetchClapListLoadingStatus  = MutableStateFlow(LoadingStatus.DEFAULT)
    /**
     * Wraps the mutable status with stateIn in viewModelScope, started eagerly, so observers see
     * DEFAULT until the first fetch sets a new value.
     */
    val fetchClapListLoadingStatus: StateFlow<LoadingStatus>
        = _fetchClapListLoadingStatus.stateIn(viewModelScope, SharingStarted.Eagerly, LoadingStatus.DEFAULT)

    suspend fun fetchClapList(
        selectedPostItem: LikeUserReqType,
        seq: Long
    ): Result<List<PublicUser>> {

        // Unlike fetchMoreClapList, this method does not check for a load in progress; a
        // first-page fetch always goes ahead and restarts paging from page 0.
        _fetchClapListLoadingStatus.value = LoadingStatus.LOADING
        page = 0L
        val fetchResult = postRepository.fetchPostEmotionUsers(selectedPostItem, seq, page, size)
        if (fetchResult.isSuccess) {
            val result = fetchResult.getOrNull()!!
            _clapList.value = listOf()
            _clapList.value = result
            _fetchClapListLoadingStatus.value = LoadingStatus.SUCCESS
        }
        fetchResult.onFailure {
            CalsazoApplication.getLogRepository().logError("Error occurred while fetching post detail.", "df_log", it)
            _clapList.value = listOf()
            _fetchClapListLoadingStatus.value = LoadingStatus.FAILED
        }
        return fetchResult
    }

    suspend fun fetchMoreClapList(
        selectedPostItem: LikeUserReqType,
        seq: Long,
    ): Result<List<PublicUser>> {
        // Rejects an overlapping request with a failed Result so that the page counter is not
        // advanced twice for one page.
        if (_fetchClapListLoadingStatus.value == LoadingStatus.LOADING) {
            return Result.failure(Exception("Loading in progress"))
        }
        _fetchClapListLoadingStatus.value = LoadingStatus.LOADING
        // The page is advanced before the request and rolled back on an empty page or a failure.
        // After pages 1 to 3 return users, page is 3; an empty page 4 reverts it to 3, so the next
        // call asks for page 4 again.
        val prevPage = page
        page++

        val fetchResult = postRepository.fetchPostEmotionUsers(selectedPostItem, seq, page, size)
        if (fetchResult.isSuccess) {
            val result = fetchResult.getOrNull()!!
            _fetchClapListLoadingStatus.value = LoadingStatus.SUCCESS
            if(result.isEmpty()) {
                page = prevPage // revert as there are no more users
            } else {
                // If no list has been loaded yet (null), the safe call skips plus and the list
                // stays null.
                _clapList.value = clapUsersStateFlow.value?.plus(result)
            }
        }
        fetchResult.onFailure {
            CalsazoApplication.getLogRepository().logError("Error occurred while fetching post detail.", "df_log", it)
            page = prevPage
            _fetchClapListLoadingStatus.value = LoadingStatus.FAILED
        }
        return fetchResult
    }
}
