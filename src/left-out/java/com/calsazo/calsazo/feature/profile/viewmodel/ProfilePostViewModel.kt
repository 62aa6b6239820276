/*
 * Backs a profile screen's list of one user's posts. The first fetch replaces the list and later
 * pages are appended to it, with each path reporting through its own loading status. Like and
 * neutralize change the local list before the repository call, and all writes go to one shared
 * flow that the UI observes.
 */
package com.calsazo.calsazo.feature.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.manual.model.ManualItem
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.Posts
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ProfilePostViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val postRepository: PostRepository
) : ViewModel() {

    private val _postsByUserId = MutableStateFlow(Posts())
    /**
     * Eager sharing starts collecting at construction, so the value matches the backing flow even
     * before the UI subscribes. The empty list is only the initial value.
     */
    val postsByUserId: StateFlow<List<Post>> = _postsByUserId
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    private val _fetchPostsByUserIdLoadingDataStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    val fetchPostsByUserIdLoadingDataStatus: StateFlow<LoadingStatus> = _fetchPostsByUserIdLoadingDataStatus.asStateFlow()

    private val _fetchMorePostsByUserIdLoadingDataStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    val fetchMorePostsByUserIdLoadingDataStatus: StateFlow<LoadingStatus> = _fetchMorePostsByUserIdLoadingDataStatus.asStateFlow()

    /**
     * Refreshes the list from the first page. Its status is separate from fetchMore's, so a
     * refresh and a page load can run side by side.
     */
    fun fetchPostsByUserId(userId: Long) = viewModelScope.launch {
        fetchUserOwnPosts(userId)
    }

    fun fetchMorePostsByUserId(userId: Long, page: Long, size: Long = 10) = viewModelScope.launch {
        fetchMore(userId, page, size)
    }

    fun updatePost(post: Post) = viewModelScope.launch {
        _postsByUserId.value = _postsByUserId.value.updatePost(post)
    }

    private suspend fun fetchUserOwnPosts(userId: Long) {
        // When offline, the status becomes FAILED and the list is left unchanged. This check runs
        // before the LOADING guard.
        if (!CalsazoApplication.isOnline()) {
            _fetchPostsByUserIdLoadingDataStatus.value = LoadingStatus.FAILED
            return
        }
        // A second call while a fetch is in flight returns at once, so repeated triggers do not
        // start duplicate requests.
        if (_fetchPostsByUserIdLoadingDataStatus.value == LoadingStatus.LOADING) return

        _fetchPostsByUserIdLoadingDataStatus.value = LoadingStatus.LOADING
        // First page of the user's posts
        val result = postRepository.fetchPostsByUserId(0L, 20L, userId)
        result.onSuccess {
            // Replaces the list rather than appending to it, because this path is a fresh load.
            _postsByUserId.value = Posts(it)
            _fetchPostsByUserIdLoadingDataStatus.value = LoadingStatus.SUCCESS
        }

        if (result.isFailure) {
            // A failure leaves the existing list untouched.
            _fetchPostsByUserIdLoadingDataStatus.value = LoadingStatus.FAILED
        }
    }

    private suspend fun fetchMore(userId: Long, page: Long, size: Long = 10) {
        if (!CalsazoApplication.isOnline()) {
            _fetchMorePostsByUserIdLoadingDataStatus.value = LoadingStatus.FAILED
            return
        }
        if (_fetchMorePostsByUserIdLoadingDataStatus.value == LoadingStatus.LOADING) return

        _fetchMorePostsByUserIdLoadingDataStatus.value = LoadingStatus.LOADING
        postRepository.fetchPostsByUserId(page, size, userId).onSuccess {
            LogUtil.d("fetchPostsByUserId: fetch success!")
            // Appends the new page to the current list. For example, 20 loaded posts plus a page
            // of 10 gives 30.
            _postsByUserId.value = Posts(_postsByUserId.value + it)
            _fetchMorePostsByUserIdLoadingDataStatus.value = LoadingStatus.SUCCESS
        }.onFailure { error ->
            LogUtil.e("fetchPostsByUserId: fetch failed! $error")
            _fetchMorePostsByUserIdLoadingDataStatus.value = LoadingStatus.FAILED
        }
    }

    /**
     * Checks only the first-fetch status, so DEFAULT and LOADING both count as not finished.
     */
    fun isLoadingFinished() = listOf(
        LoadingStatus.SUCCESS,
        LoadingStatus.FAILED
    ).contains(_fetchPostsByUserIdLoadingDataStatus.value)

    fun isFeedsEmpty() = _postsByUserId.value.isEmpty()

    suspend fun isLoggedIn() = authRepository.isLoggedIn()

    fun likePost(postId: Long) {
        viewModelScope.launch {
            // Logged-out users get no event, no local change and no request.
            if (!isLoggedIn()) return@launch

            CalsazoEvents.sendClapEvent()
            // The local list is changed before the server call, so the UI shows the like at once.
            _postsByUserId.value = _postsByUserId.value.likePost(postId)
            postRepository.likePost(postId)
        }
    }

    fun neutralizePost(postId: Long) {
        viewModelScope.launch {
            if (!isLoggedIn()) return@launch

            // Mirrors likePost, but sends no clap event.
            _postsByUserId.value = _postsByUserId.value.neutralizePost(postId)
            postRepository.neutralizePost(postId)
        }
    }

    suspend fun fetchPostItemsByPostId(postId: Long): Result<List<ManualItem>> =
        postRepository.fetchPostItemsByPostId(postId)

    fun reportPost(feedId: Long, reportType: String, reason: String) = viewModelScope.launch {
        postRepository.reportPost(feedId, reportType, reason)
    }

}
