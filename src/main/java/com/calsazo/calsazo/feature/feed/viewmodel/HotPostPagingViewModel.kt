/*
 * Keeps a paged list of hot posts, fetched 20 at a time, with one loading status shared by three
 * loaders. fetchPosts resets the page index to 0 and replaces the list. fetchMorePosts moves to
 * the next page and appends it. refreshPosts reloads everything shown in one request without
 * moving the page index. Each loader returns early while the status is LOADING.
 */
package com.calsazo.calsazo.feature.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.post.model.Posts
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HotPostPagingViewModel(
    private val postRepository: PostRepository,
) : ViewModel() {
    private val _posts = MutableStateFlow<Posts?>(null)
    val posts = _posts.asStateFlow()

    private val _isLoading: MutableStateFlow<LoadingStatus> = MutableStateFlow(LoadingStatus.DEFAULT)
    val isLoading: StateFlow<LoadingStatus> = _isLoading.asStateFlow()

    /**
     * Index of the last page fetched, starting at 0. fetchMorePosts raises it before its request
     * and lowers it again on failure.
     */
    private var page = 0L

    init {
        fetchPosts()
    }

    fun fetchMorePosts() {
        if (_isLoading.value == LoadingStatus.LOADING) {
            return
        }
        viewModelScope.launch {
            _isLoading.emit(LoadingStatus.LOADING)
            page++
            postRepository.fetchHotPosts(page, 20)
                .onSuccess {
                    // If no first load has succeeded, posts is still null, so the fetched page is
                    // dropped and posts stays null.
                    val newPosts = _posts.value
                        ?.plus(Posts(it))
                    _posts.emit(newPosts)
                    _isLoading.emit(LoadingStatus.SUCCESS)
                }
                .onFailure {
                    // Rolls back so the next call asks for the same page again. For example, if
                    // page 2 fails, page returns to 1 and the next call requests 2.
                    page--
                    _isLoading.emit(LoadingStatus.FAILED)
                }
        }
    }

    fun fetchPosts() {
        if (_isLoading.value == LoadingStatus.LOADING) {
            return
        }
        // Reset before launching, so the next fetchMorePosts asks for page 1.
        page = 0L
        viewModelScope.launch {
            _isLoading.emit(LoadingStatus.LOADING)
            postRepository.fetchHotPosts(page, 20)
                .onSuccess {
                    // Replaces the whole list rather than appending to it.
                    _posts.emit(Posts(it))
                    _isLoading.emit(LoadingStatus.SUCCESS)
                }
                .onFailure {
                    _isLoading.emit(LoadingStatus.FAILED)
                }
        }
    }

    fun refreshPosts() {
        if (_isLoading.value == LoadingStatus.LOADING) {
            return
        }
        viewModelScope.launch {
            _isLoading.emit(LoadingStatus.LOADING)
            // Reloads everything shown in one request from page 0. After three pages of 20, this
            // asks for 60 posts. Before anything has loaded, or with none loaded, it falls back to
            // 20. page is left unchanged, so fetchMorePosts continues after the last page fetched.
            val currentSize = _posts.value?.size?.takeIf { it > 0 } ?: 20
            postRepository.fetchHotPosts(0L, currentSize)
                .onSuccess {
                    // 현재 존재하는 모든 포스트를 새로운 데이터로 교체
                    _posts.emit(Posts(it))
                    _isLoading.emit(LoadingStatus.SUCCESS)
                }
                .onFailure {
                    _isLoading.emit(LoadingStatus.FAILED)
                }
        }
    }
}
