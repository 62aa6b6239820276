/*
 * Holds the state of a search screen that looks up posts and users for one shared search text, and
 * exposes that state as state flows. Every search call reads the text set by updateSearchText, so
 * the text must be set before a fetch or refresh for it to affect that request. Posts and users
 * each have a list flow and a LoadingStatus flow. fetchAll loads both from scratch, the refresh
 * methods reload from offset 0 at the current length, and the fetchMore methods page onward from
 * the last item's seq. Derived flows report empty text and empty results, and recent searches come
 * straight from the repository.
 */
package com.calsazo.calsazo.feature.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.post.model.Posts
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SearchPostViewModel(private val postRepository: PostRepository) : ViewModel() {

    /**
     * Stays null until the first successful post search, which lets the UI tell a list that was
     * never loaded from an empty result.
     */
    private val _posts = MutableStateFlow<Posts?>(null)
    val posts: StateFlow<Posts?> = _posts.asStateFlow()

    /**
     * Unlike posts, this starts as an empty list, so the first user refresh falls back to a page
     * of 20.
     */
    private val _users = MutableStateFlow<List<PublicUser>?>(emptyList())
    val users: StateFlow<List<PublicUser>?> = _users.asStateFlow()

    private val _isPostSearchLoading = MutableStateFlow(LoadingStatus.DEFAULT)
    val isPostSearchLoading: StateFlow<LoadingStatus> = _isPostSearchLoading.asStateFlow()

    private val _isUserSearchLoading = MutableStateFlow(LoadingStatus.DEFAULT)
    val isUserSearchLoading: StateFlow<LoadingStatus> = _isUserSearchLoading.asStateFlow()

    /**
     * Each search method reads this value inside its launched coroutine, so a text change made
     * right after a call can still reach that request.
     */
    private val _descriptionFlow: MutableStateFlow<String> =
        MutableStateFlow("")

    /**
     * Starts as true to match the initial empty text, and Eagerly keeps it updated even when
     * nothing collects it.
     */
    val isSearchTextEmpty = _descriptionFlow
        .map { it.isEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * True only when the last post search succeeded and returned no posts. While loading, after a
     * failure, or while posts is still null it stays false, so no empty-result message appears
     * before a search finishes.
     */
    val isPostSearchResultEmpty =
        combine(
            _isPostSearchLoading,
            _posts
        ) { loadingStatus, posts ->
            loadingStatus == LoadingStatus.SUCCESS && posts?.isEmpty() == true
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Uses the same rule for users: status SUCCESS with an empty list gives true, while the
     * initial DEFAULT status with the initial empty list gives false.
     */
    val isUserSearchResultEmpty =
        combine(
            _isUserSearchLoading,
            _users
        ) { loadingStatus, users ->
            loadingStatus == LoadingStatus.SUCCESS && users?.isEmpty() == true
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Collected eagerly from the repository, with an empty list until the repository's first
     * emission.
     */
    val recentSearches =
        postRepository.getRecentSearches().stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    fun updateSearchText(text: CharSequence) {
        _descriptionFlow.value = text.toString()
    }

    fun refreshPosts() {
        // Returns at once while a post load is running, so taps during a load start no second
        // refresh.
        if (_isPostSearchLoading.value == LoadingStatus.LOADING) return
        CoroutineScope(Dispatchers.IO).launch {
            _isPostSearchLoading.emit(LoadingStatus.LOADING)
            // Reloads as many posts as are shown now, from offset 0, so a refresh keeps the list
            // length; 45 shown means 45 fetched, and 20 is used while the list is null or empty.
            val size = _posts.value?.takeIf { it.isNotEmpty() }?.size ?: 20
            val fetchPost = postRepository.searchPosts(_descriptionFlow.value, 0L, size)
            fetchPost.onSuccess {
                _posts.emit(Posts(it)) // replace existing posts
                _isPostSearchLoading.emit(LoadingStatus.SUCCESS)
            }.onFailure {
                // On failure it logs the exception text and changes only the status, so the
                // previously shown posts stay in place.
                CalsazoApplication.getLogRepository().log("refreshPosts: $it")
                _isPostSearchLoading.emit(LoadingStatus.FAILED)
            }
        }
    }

    fun refreshUserIds() {
        if (_isUserSearchLoading.value == LoadingStatus.LOADING) return
        CoroutineScope(Dispatchers.IO).launch {
            _isUserSearchLoading.emit(LoadingStatus.LOADING)
            // For users, the empty initial list means the first refresh asks for 20, and 12 users
            // shown asks for 12.
            val size = _users.value?.takeIf { it.isNotEmpty() }?.size ?: 20
            val fetchUsers = postRepository.searchUsers(_descriptionFlow.value, 0L, size)
            fetchUsers.onSuccess {
                _users.emit(it) // replace existing users
                _isUserSearchLoading.emit(LoadingStatus.SUCCESS)
            }.onFailure {
                CalsazoApplication.getLogRepository().log("refreshUserIds: $it")
                _isUserSearchLoading.emit(LoadingStatus.FAILED)
            }
        }
    }

    /**
     * Runs the post search and the user search as two independent coroutines. Each checks only its
     * own loading flag, so a running post load skips the post half while the user half still runs.
     */
    fun fetchAll() {
        CoroutineScope(Dispatchers.IO).launch {
            if (_isPostSearchLoading.value == LoadingStatus.LOADING) return@launch
            _isPostSearchLoading.emit(LoadingStatus.LOADING)
            // A null offset and size leave the start point and page size to the repository, and
            // the result replaces the current posts.
            val fetchPost = postRepository.searchPosts(_descriptionFlow.value, null, null)
            fetchPost.onSuccess {
                _posts.emit(Posts(it))
                _isPostSearchLoading.emit(LoadingStatus.SUCCESS)
            }.onFailure {
                CalsazoApplication.getLogRepository().log("fetchPosts: $it")
                _isPostSearchLoading.emit(LoadingStatus.FAILED)
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            if (_isUserSearchLoading.value == LoadingStatus.LOADING) return@launch
            _isUserSearchLoading.emit(LoadingStatus.LOADING)
            val fetchUserIds = postRepository.searchUsers(_descriptionFlow.value, null, null)
            fetchUserIds.onSuccess {
                _users.emit(it)
                _isUserSearchLoading.emit(LoadingStatus.SUCCESS)
            }.onFailure {
                CalsazoApplication.getLogRepository().log("fetchUserIds: $it")
                _isUserSearchLoading.emit(LoadingStatus.FAILED)
            }
        }
    }

    fun clearRecentSearches() {
        postRepository.clearRecentSearches()
    }

    fun saveRecentSearch(keyword: String) {
        postRepository.deleteRecentSearch(keyword)
    }

    /**
     * Appends the next page to the list passed in by the caller, not to the current value of the
     * posts flow.
     */
    fun fetchMorePosts(posts: Posts) {
        if (_isPostSearchLoading.value == LoadingStatus.LOADING) return
        CoroutineScope(Dispatchers.IO).launch {
            // The seq of the last post is the paging cursor; for example, a last seq of 57 sends
            // 57 as the offset. An empty list or a null seq sends 0.
            val lastSeq = if (posts.isEmpty()) 0L else posts.last().seq ?: 0L

            val fetchPost = postRepository.searchPosts(_descriptionFlow.value, lastSeq, null)
            fetchPost.onSuccess {
                // The emitted value is the passed list followed by the fetched posts, and it
                // replaces whatever the flow held.
                _posts.emit(posts + Posts(it))
                _isPostSearchLoading.emit(LoadingStatus.SUCCESS)
            }.onFailure {
                CalsazoApplication.getLogRepository().log("fetchMorePosts: $it")
                _isPostSearchLoading.emit(LoadingStatus.FAILED)
            }
        }
    }

    fun fetchMoreUserIds(users: List<PublicUser>) {
        if (_isUserSearchLoading.value == LoadingStatus.LOADING) return
        CoroutineScope(Dispatchers.IO).launch {
            // Applies the same cursor rule to users: the last user's seq, or 0 when the list is
            // empty or that seq is null.
            val lastSeq = if (users.isEmpty()) 0L else users.last().seq ?: 0L

            val fetchUserIds = postRepository.searchUsers(_descriptionFlow.value, lastSeq, null)
            fetchUserIds.onSuccess {
                _users.emit(users + it)
                _isUserSearchLoading.emit(LoadingStatus.SUCCESS)
            }.onFailure {
                CalsazoApplication.getLogRepository().log("fetchMoreUserIds: $it")
                _isUserSearchLoading.emit(LoadingStatus.FAILED)
            }
        }
    }

}
