/*
 * Loads pages of posts from followed users, together with the current user's profile statistics.
 * fetchPosts runs on creation and loads the statistics and the first page of 20. fetchMorePosts
 * appends the next page after the seq of the last loaded post. refreshPosts reloads from the start
 * at the current length. All three share one loading status as a guard: each returns without
 * launching while it is LOADING, and each writes SUCCESS or FAILED when done.
 */
package com.calsazo.calsazo.feature.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.post.model.Posts
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.feature.user.model.ProfileStatistics
import com.calsazo.domain.feature.user.repository.UserRepository
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MyFollowingPagingViewModel(
    private val postRepository: PostRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Null until fetchPosts or refreshPosts succeeds. fetchMorePosts appends through ?.plus, so a
     * page fetched while this is null is emitted as null and dropped.
     */
    private val _posts = MutableStateFlow<Posts?>(null)
    val posts = _posts.asStateFlow()

    /**
     * This status is also the guard checked at the top of every fetch method.
     */
    private val _isLoading = MutableStateFlow(LoadingStatus.DEFAULT)
    val isLoading = _isLoading.asStateFlow()

    private val _myProfileStatistics = MutableStateFlow(ProfileStatistics())
    val myProfileStatistics = _myProfileStatistics.asStateFlow()

    init {
        fetchPosts()
    }

    fun fetchMorePosts() {
        if (_isLoading.value == LoadingStatus.LOADING) return
        viewModelScope.launch {
            _isLoading.emit(LoadingStatus.LOADING)

            // Continue from the seq of the last loaded post, or 0 when none is loaded
            postRepository.fetchFollowingPosts(
                lastSeq = _posts.value?.lastOrNull()?.seq ?: 0L,
                pageSize = 20
            ).onSuccess { newPosts ->
                _posts.emit(_posts.value?.plus(Posts(newPosts)))
                _isLoading.emit(LoadingStatus.SUCCESS)
            }.onFailure { _isLoading.emit(LoadingStatus.FAILED) }
        }
    }

    fun fetchPosts() {
        if (_isLoading.value == LoadingStatus.LOADING) return
        viewModelScope.launch {
            _isLoading.emit(LoadingStatus.LOADING)

            // The statistics and the first page are requested one after the other. If either
            // fails, the state is set to FAILED and neither flow changes, so one success alone
            // shows nothing.
            val user = userRepository.getUser()
            val profileStatisticsResult = userRepository.fetchProfileStatisticsByUserSeq(userId = user.seq)
            val postsResult = postRepository.fetchFollowingPosts(lastSeq = 0L, pageSize = 20)
            if (profileStatisticsResult.isFailure || postsResult.isFailure) {
                _isLoading.emit(LoadingStatus.FAILED)
                return@launch
            }
            // getOrThrow cannot throw here, because both results were checked for failure above.
            _myProfileStatistics.emit(profileStatisticsResult.getOrThrow())
            _posts.emit(Posts(postsResult.getOrThrow()))
            _isLoading.emit(LoadingStatus.SUCCESS)
        }
    }

    fun refreshPosts() {
        if (_isLoading.value == LoadingStatus.LOADING) return
        viewModelScope.launch {
            _isLoading.emit(LoadingStatus.LOADING)

            // Reloads from the start with as many posts as are loaded, so 35 loaded posts refetch
            // 35 and the list keeps its length; with nothing or none loaded it fetches 20.
            postRepository.fetchFollowingPosts(
                lastSeq = 0L,
                pageSize = _posts.value?.size?.takeIf { it > 0 } ?: 20
            ).onSuccess { result ->
                _posts.emit(Posts(result))
                // On failure, only the status changes and the old list stays as it was.
                _isLoading.emit(LoadingStatus.SUCCESS)
            }.onFailure { _isLoading.emit(LoadingStatus.FAILED) }
        }
    }
}
