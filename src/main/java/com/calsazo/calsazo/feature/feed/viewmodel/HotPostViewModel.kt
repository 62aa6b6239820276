/*
 * Keeps a short list of hot posts and a loading status as state flows for the feed screen.
 * fetchHotPosts drives both: it checks the network, skips if a fetch is already in progress, then
 * asks the repository for the first five hot posts. Private and deleted posts are removed before
 * they are published. A failure is logged and turns the status to FAILED.
 */
package com.calsazo.calsazo.feature.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HotPostViewModel(private val postRepository: PostRepository) : ViewModel() {
    private val _hotPosts = MutableStateFlow(listOf<Post>())
    /**
     * Re-shared eagerly in viewModelScope, so collectors get an empty list until the first
     * successful fetch replaces it.
     */
    val hotPosts = _hotPosts.stateIn(
        scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = listOf()
    )
    private val _fetchHotFeedsLoadingDataStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    val fetchHotFeedsLoadingDataStatus = _fetchHotFeedsLoadingDataStatus.asStateFlow()

    fun fetchHotPosts() {
        CoroutineScope(Dispatchers.IO).launch {
            // The network check comes before the loading guard, so going offline sets FAILED even
            // while a fetch is LOADING.
            if (!CalsazoApplication.checkNetworkAvailable()) {
                _fetchHotFeedsLoadingDataStatus.value = LoadingStatus.FAILED
                return@launch
            }
            // A second call while one is still LOADING does nothing.
            if (_fetchHotFeedsLoadingDataStatus.value == LoadingStatus.LOADING) {
                return@launch
            }
            _fetchHotFeedsLoadingDataStatus.value = LoadingStatus.LOADING
            postRepository.fetchHotPosts(lastSeq = 0, limit = 5).onSuccess {
                // Filtering happens after the limit, so fewer than five can show: five fetched
                // with one deleted leaves four.
                _hotPosts.value = it.filter { post ->
                    !post.isPrivate && !post.isDeleted
                }
                _fetchHotFeedsLoadingDataStatus.value = LoadingStatus.SUCCESS
            }.onFailure {
                CalsazoApplication.getLogRepository().logError(message = "Failed to fetch hot posts", tag = "df_log", throwable = it)
                _fetchHotFeedsLoadingDataStatus.value = LoadingStatus.FAILED
            }
        }
    }
}
