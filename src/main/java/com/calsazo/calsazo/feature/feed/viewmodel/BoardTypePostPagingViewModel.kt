/*
 * Keeps a paged list of posts for one board type and a loading status, and exposes both as
 * read-only StateFlows for observers. fetchPosts loads the first 10 posts. fetchMorePosts asks for
 * the next 10 after the seq of the last loaded post. refreshPosts reloads from the start. Each
 * method launches on the IO dispatcher in its own CoroutineScope. All three share the loading
 * flag: a call that finds it LOADING returns at once, and each call sets it to SUCCESS or FAILED
 * when the repository answers, so boardType must be assigned before any of them runs.
 */
package com.calsazo.calsazo.feature.feed.viewmodel

import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Posts
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BoardTypePostPagingViewModel(
    private val postRepository: PostRepository,
) : ViewModel() {
    /**
     * Read by every fetch method; reading it before assignment throws
     * UninitializedPropertyAccessException inside the launched coroutine.
     */
    lateinit var boardType: BoardType

    private val _posts: MutableStateFlow<Posts?> = MutableStateFlow(null)
    val posts: StateFlow<Posts?> = _posts.asStateFlow()

    /**
     * Shared guard for all three fetch methods; it stays DEFAULT until the first request starts.
     */
    private val _isLoading: MutableStateFlow<LoadingStatus> = MutableStateFlow(LoadingStatus.DEFAULT)
    val isLoading: StateFlow<LoadingStatus> = _isLoading.asStateFlow()

    fun fetchMorePosts() {
        CoroutineScope(Dispatchers.IO).launch {
            if (_isLoading.value == LoadingStatus.LOADING) {
                return@launch
            }
            _isLoading.value = LoadingStatus.LOADING

            // The seq of the last loaded post is the cursor for the next page; with nothing loaded
            // it falls back to 0L, the same cursor fetchPosts uses for the first page.
            val lastSeq = _posts.value?.lastOrNull()?.seq ?: 0L
            val fetchPostsResult = postRepository.fetchPostsByBoardType(boardType, lastSeq, 10)
            if (fetchPostsResult.isSuccess) {
                val posts = fetchPostsResult.getOrNull()!!
                // Only extends a Posts value that already exists: while _posts is still null the
                // safe call yields null, so a successful fetchPosts has to come first for pages to
                // accumulate.
                _posts.value = _posts.value?.plus(Posts(posts))
                _isLoading.value = LoadingStatus.SUCCESS
            }
            if (fetchPostsResult.isFailure) {
                _isLoading.value = LoadingStatus.FAILED
                CalsazoApplication.getLogRepository().log("viewmodel fetchMorePosts() fetchPostsByBoardType onFailure", "df_log")
            }
        }
    }

    fun fetchPosts() {
        CoroutineScope(Dispatchers.IO).launch {
            if (_isLoading.value == LoadingStatus.LOADING) {
                return@launch
            }
            _isLoading.value = LoadingStatus.LOADING

            // Cursor 0L requests the first page, and on success the result replaces whatever was
            // loaded before rather than extending it.
            val fetchPostsResult = postRepository.fetchPostsByBoardType(boardType, 0L, 10)
            if (fetchPostsResult.isSuccess) {
                val posts = fetchPostsResult.getOrNull()!!
                _posts.value = Posts(posts)
                _isLoading.value = LoadingStatus.SUCCESS
            }
            if (fetchPostsResult.isFailure) {
                _isLoading.value = LoadingStatus.FAILED
                CalsazoApplication.getLogRepository().log("viewmodel fetchPosts() fetchPostsByBoardType onFailure", "df_log")
            }
        }
    }

    fun refreshPosts() {
        CoroutineScope(Dispatchers.IO).launch {
            if (_isLoading.value == LoadingStatus.LOADING) {
                return@launch
            }
            _isLoading.value = LoadingStatus.LOADING

            // Reloads from the start with as many items as are currently shown, so a refresh keeps
            // the same depth. With 35 loaded posts this asks for 35; with fewer than a first page
            // loaded (an empty board too) it asks for 10.
            val fetchPostsResult = postRepository.fetchPostsByBoardType(boardType, 0L, maxOf(_posts.value?.size ?: 0, 10))
            if (fetchPostsResult.isSuccess) {
                val posts = fetchPostsResult.getOrNull()!!
                _posts.value = Posts(posts)
                _isLoading.value = LoadingStatus.SUCCESS
            }
            if (fetchPostsResult.isFailure) {
                CalsazoApplication.getLogRepository().log("viewmodel refreshPosts() fetchPostsByBoardType onFailure", "df_log")
                _isLoading.value = LoadingStatus.FAILED
            }
        }
    }
}
