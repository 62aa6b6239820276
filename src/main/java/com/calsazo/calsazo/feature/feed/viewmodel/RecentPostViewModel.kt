/*
 * Keeps a list of recent posts loaded from PostRepository and exposes it as a StateFlow, loading
 * the first page as soon as the view model is created. Three loaders write the same flow:
 * fetchPosts replaces the list with the first 20 posts, fetchMorePosts appends the page after the
 * last shown post, and refreshPosts reloads from the top as many posts as are shown. They share a
 * private loading status, so each one skips its work while the status is LOADING, and
 * networkAvailable uses the FAILED status to retry fetchPosts. A failed load leaves the posts
 * unchanged and only sets FAILED.
 */
package com.calsazo.calsazo.feature.feed.viewmodel

import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.post.model.Posts
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RecentPostViewModel(
    private val postRepository: PostRepository
): ViewModel() {

    /**
     * Stays null until the first successful load.
     */
    private val _posts: MutableStateFlow<Posts?> = MutableStateFlow(null)
    val posts = _posts.asStateFlow()

    /**
     * Starts at DEFAULT so the fetchPosts call from init is not skipped; every load sets LOADING,
     * then SUCCESS or FAILED.
     */
    private val _isLoading: MutableStateFlow<LoadingStatus> = MutableStateFlow(LoadingStatus.DEFAULT)
    private val isLoading: StateFlow<LoadingStatus> = _isLoading.asStateFlow()

    init {
        fetchPosts()
    }

    fun fetchMorePosts(currentPosts: Posts) {
        // Checked before launching, so a call made while a load runs does nothing.
        if (isLoading.value == LoadingStatus.LOADING) return

        CoroutineScope(Dispatchers.IO).launch {
            _isLoading.emit(LoadingStatus.LOADING)

            // Page after the last loaded post
            val lastSeq = if (currentPosts.isEmpty()) 0L else currentPosts.last().seq ?: 0L
            postRepository.fetchPosts(lastSeq = lastSeq, pageSize = 20)
                .onSuccess { result ->
                    val newPosts = Posts(result)
                    // The result is built from the currentPosts argument, not from _posts.value.
                    _posts.emit(currentPosts + newPosts)
                    _isLoading.emit(LoadingStatus.SUCCESS)
                }
                .onFailure {
                    _isLoading.emit(LoadingStatus.FAILED)
                }
        }
    }

    fun fetchPosts() {
        CoroutineScope(Dispatchers.IO).launch {
            // Unlike the other two loaders, fetchPosts checks the status inside the coroutine on
            // the IO dispatcher.
            if (isLoading.value == LoadingStatus.LOADING) return@launch

            _isLoading.emit(LoadingStatus.LOADING)

            // Seq 0 starts from the newest page.
            postRepository.fetchPosts(lastSeq = 0L, pageSize = 20)
                .onSuccess { result ->
                    var result = Posts(result)
                    _posts.emit(result)
                    _isLoading.emit(LoadingStatus.SUCCESS)
                }
                .onFailure {
                    _isLoading.emit(LoadingStatus.FAILED)
                }
        }
    }

    /** Called when the network comes back: a load that failed is tried again. */
    fun networkAvailable() {
        if (isLoading.value == LoadingStatus.FAILED) fetchPosts()
    }

    fun refreshPosts() {
        if (isLoading.value == LoadingStatus.LOADING) return

        CoroutineScope(Dispatchers.IO).launch {
            _isLoading.emit(LoadingStatus.LOADING)

            // Reload as many posts as are currently shown
            val size = _posts.value?.size?.takeIf { it > 0 } ?: 20

            // Seq 0 restarts from the top. With 35 posts shown this asks for 35, and before any
            // load or with none shown it asks for 20.
            postRepository.fetchPosts(lastSeq = 0L, pageSize = size)
                .onSuccess { result ->
                    var result = Posts(result)
                    _posts.emit(result)
                    _isLoading.emit(LoadingStatus.SUCCESS)
                }
                .onFailure {
                    _isLoading.emit(LoadingStatus.FAILED)
                }
        }
    }
}
