/*
 * Loads one user's posts in pages of 20 and exposes them with a load status. fetchPosts replaces
 * the held posts with the first page, and fetchMorePosts appends the page after the last held
 * post. Both methods share one loading flag, and neither starts a load while another is running.
 * getPosts combines that flag with the posts to build the screen's status and rows. ownerSeq is
 * set by the load methods and decides whose posts every later page request fetches.
 */
package com.calsazo.calsazo.feature.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.post.model.PostListItem
import com.calsazo.domain.feature.post.model.Posts
import com.calsazo.domain.feature.post.model.Posts.Companion.buildListItems
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.feature.user.repository.UserRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.domain.global.util.ResponseState
import com.calsazo.domain.global.util.ResponseStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MyProfilePostPagingViewModel (
    private val postRepository: PostRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * This flow has no replay, so refresh() reaches only the collectors subscribed at that moment,
     * and refresh() loads nothing itself.
     */
    private val _refreshState = MutableSharedFlow<Unit>()
    val refreshState = _refreshState.asSharedFlow()

    fun refresh() {
        viewModelScope.launch {
            _refreshState.emit(Unit)
        }
    }

    /**
     * The value is null until the first page arrives, or after clearCachedSuspend, and getPosts
     * shows null as an empty list.
     */
    private val _posts = MutableStateFlow<Posts?>(null)
    val posts = _posts.asStateFlow()

    private val _isLoading = MutableStateFlow(LoadingStatus.DEFAULT)
    val isLoading = _isLoading.asStateFlow()

    fun fetchPosts() {
        // A call made while any load is running is dropped, so a new load does not start on top of
        // the running one.
        if (_isLoading.value == LoadingStatus.LOADING) return
        viewModelScope.launch {
            _isLoading.emit(LoadingStatus.LOADING)
            // The first page starts from seq 0.
            postRepository.fetchPostsByUser(
                lastSeq = 0L,
                userSeq = ownerSeq ?: userRepository.getUser().seq,
                pageSize = 20
            ).onSuccess {
                // This replaces the list rather than appending to it, so a reload drops every page
                // fetched before.
                _posts.emit(Posts(it))
                _isLoading.emit(LoadingStatus.SUCCESS)
            }.onFailure {
                _isLoading.emit(LoadingStatus.FAILED)
            }
        }
    }

    fun fetchMorePosts() {
        if (_isLoading.value == LoadingStatus.LOADING) return
        viewModelScope.launch {
            _isLoading.emit(LoadingStatus.LOADING)
            // Paging uses a cursor: with 20 posts held and the last one's seq at 381, this sends
            // lastSeq = 381. With no posts held, it sends 0, as fetchPosts does.
            postRepository.fetchPostsByUser(
                lastSeq = _posts.value?.lastOrNull()?.seq ?: 0L,
                userSeq = ownerSeq ?: userRepository.getUser().seq,
                pageSize = 20
            ).onSuccess {
                // The new page is appended after the held posts through Posts.plus.
                _posts.emit(_posts.value?.plus(Posts(it)))
                _isLoading.emit(LoadingStatus.SUCCESS)
            }.onFailure {
                _isLoading.emit(LoadingStatus.FAILED)
            }
        }
    }

    /** Whose posts are loaded; null is the logged-in user. */
    private var ownerSeq: Long? = null

    /**
     * Each finished load as its status and the rows to show. Loads in flight emit nothing, and
     * the first collection fetches the first page.
     */
    fun getPosts(): Flow<Pair<ResponseState?, List<PostListItem>>> =
        combine(isLoading, posts) { status, posts -> status to posts }
            .filter { (status, _) -> status == LoadingStatus.SUCCESS || status == LoadingStatus.FAILED }
            .map { (status, posts) ->
                val responseStatus = when {
                    // A failure takes precedence over held posts, so a failed next page reports an
                    // error even though the earlier rows are still passed on.
                    status == LoadingStatus.FAILED -> ResponseStatus.P_ERROR
                    posts.isNullOrEmpty() -> ResponseStatus.P_EMPTY
                    else -> ResponseStatus.SUCCESS
                }
                // fetchMorePosts and fetchPosts are handed over as the state's callbacks, in that
                // order, so the screen can start loads through the state.
                ResponseState(responseStatus, ::fetchMorePosts, ::fetchPosts) to
                    (posts?.buildListItems(isAdOn = false) ?: emptyList<PostListItem>())
            }.onStart { if (_isLoading.value == LoadingStatus.DEFAULT) fetchPosts() }

    /**
     * Same as fetchPosts: it reloads the first page for the current ownerSeq.
     */
    fun loadPosts() = fetchPosts()

    fun loadPostsByOwnerId(ownerId: Long) {
        // The owner is set before fetching, so this load and every later fetchMorePosts use it.
        // The new owner is kept even when fetchPosts returns early because a load is running.
        ownerSeq = ownerId
        fetchPosts()
    }

    /** Posts are paged by owner only; -1 (no dream) loads the logged-in user's posts. */
    fun loadPostsByDreamId(dreamId: Long) {
        // Clears any owner set by loadPostsByOwnerId before the reload.
        ownerSeq = null
        fetchPosts()
    }

    /** Drops the loaded pages, so the next load starts from an empty list. */
    suspend fun clearCachedSuspend() {
        _posts.emit(null)
    }
}
