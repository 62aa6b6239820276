/*
 * Loads the editors' pick posts once when the view model is created and exposes them with a
 * loading status that the screen can watch. fetchEditorsPickPosts checks the network first, then
 * skips the call if a load is already marked LOADING. Otherwise it asks the repository for picked
 * posts, keeps only the ones that are neither private nor deleted, and ends in SUCCESS or FAILED.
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

class EpPostViewModel(
    private val postRepository: PostRepository,
) : ViewModel() {
    private val _editorsPickFeeds = MutableStateFlow(listOf<Post>())
    /**
     * Shared eagerly in viewModelScope, so it mirrors the private flow from creation on and starts
     * as an empty list.
     */
    val editorsPickFeeds = _editorsPickFeeds.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = listOf()
    )

    private val _fetchEditorsPickFeedsLoadingDataStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    val fetchEditorsPickFeedsLoadingDataStatus = _fetchEditorsPickFeedsLoadingDataStatus.asStateFlow()

    init {
        fetchEditorsPickPosts()
    }

    fun fetchEditorsPickPosts() {
        CoroutineScope(Dispatchers.IO).launch {
            // With no network the status becomes FAILED and no request is made, so the list keeps
            // its last value.
            if (!CalsazoApplication.checkNetworkAvailable()) {
                _fetchEditorsPickFeedsLoadingDataStatus.value = LoadingStatus.FAILED
                return@launch
            }
            // A call made while the status is LOADING returns at once, because only the fetch
            // below moves the status on to SUCCESS or FAILED.
            if (_fetchEditorsPickFeedsLoadingDataStatus.value == LoadingStatus.LOADING) {
                return@launch
            }

            _fetchEditorsPickFeedsLoadingDataStatus.value = LoadingStatus.LOADING

            postRepository.fetchPickedPosts()
                .onSuccess {
                    // For example, if public A, private B and deleted C come back, only A is
                    // shown.
                    val nonPrivatePosts = it
                        .filter { post -> !post.isPrivate }
                        .filter { post -> !post.isDeleted }
                    _editorsPickFeeds.value = nonPrivatePosts
                    _fetchEditorsPickFeedsLoadingDataStatus.value = LoadingStatus.SUCCESS
                }
                .onFailure {
                    // The error is logged with the tag "df_log" and its cause, and the list from
                    // any earlier success stays in place.
                    CalsazoApplication.getLogRepository().log("Failed to fetch editors pick posts", "df_log", it)
                    _fetchEditorsPickFeedsLoadingDataStatus.value = LoadingStatus.FAILED
                }
        }
    }
}
