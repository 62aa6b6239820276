/*
 * Keeps the current user's followers and followings as paged, observable lists loaded from
 * PostRepository, with a loading status for each list. refresh sets both page counters to zero and
 * replaces each list with the first page. The fetchMore methods append the next page, and they
 * return early while that list's status is LOADING. followAndUpdate and unfollowAndUpdate change
 * the lists at once, call the repository, and restore the earlier snapshots if the call fails.
 * Each successful follow or unfollow also asks the application to refresh the following feed.
 */
package com.calsazo.calsazo.feature.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.post.model.FollowUser
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MyFollowViewModel(
    private val postRepository: PostRepository
) : ViewModel() {
    /**
     * Page size sent with every request, for both lists.
     */
    private val size = 20L
    /**
     * Zero-based index of the last followers page loaded; refresh sets it to 0 and each non-empty
     * fetchMoreFollowers raises it by one.
     */
    private var followersPage = 0L
    private var followingsPage = 0L

    /**
     * Null until the first load finishes; after a refresh it is never null, because a failed load
     * leaves an empty list.
     */
    private val _followers = MutableStateFlow<List<FollowUser>?>(null)
    val followers: StateFlow<List<FollowUser>?> = _followers.asStateFlow()

    private val _followings = MutableStateFlow<List<FollowUser>?>(null)
    val followings: StateFlow<List<FollowUser>?> = _followings.asStateFlow()

    /**
     * Gates fetchMoreFollowers: while this is LOADING, further calls return without requesting.
     */
    private val _followersLoadingStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    private val followersLoadingStatus = _followersLoadingStatus.asStateFlow()

    private val _followingsLoadingStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    private val followingsLoadingStatus = _followingsLoadingStatus.asStateFlow()

    /**
     * Each list gets its own coroutine, so the followers and followings loads run and finish
     * independently.
     */
    fun refresh() {
        // Set before the coroutine starts, so a fetchMoreFollowers call made during the refresh
        // returns early.
        _followersLoadingStatus.value = LoadingStatus.LOADING
        followersPage = 0
        viewModelScope.launch {
            postRepository.getMyFollowers(
                followersPage,
                size,
            ).onSuccess {
                _followers.emit(listOf())
                _followers.emit(it.map { it.toFollowUser() })
                _followersLoadingStatus.value = LoadingStatus.SUCCESS
            }.onFailure {
                // Status FAILED is what tells a failed load apart from an empty followers list.
                CalsazoApplication.getLogRepository().log("Failed to fetch followers", "df_log", it)
                _followers.emit(listOf())
                _followersLoadingStatus.value = LoadingStatus.FAILED
            }
        }

        _followingsLoadingStatus.value = LoadingStatus.LOADING
        followingsPage = 0
        viewModelScope.launch {
            postRepository.getMyFollowees(
                followingsPage,
                size,
            ).onSuccess {
                _followings.emit(listOf())
                _followings.emit(it.map { it.toFollowUser() })
                _followingsLoadingStatus.value = LoadingStatus.SUCCESS
            }.onFailure {
                CalsazoApplication.getLogRepository().log("Failed to fetch followings", "df_log", it)
                _followings.emit(listOf())
                _followingsLoadingStatus.value = LoadingStatus.FAILED
            }
        }

    }

    /**
     * Example: with followersPage 0, page 1 of size 20 is requested; an empty reply resets the
     * counter to 0, so the next call asks for page 1 again.
     */
    fun fetchMoreFollowers() {
        if (_followersLoadingStatus.value == LoadingStatus.LOADING) return
        _followersLoadingStatus.value = LoadingStatus.LOADING
        viewModelScope.launch {
            // Kept so an empty or failed page can roll the counter back.
            val previousPage = followersPage
            followersPage++
            postRepository.getMyFollowers(
                followersPage,
                size,
            ).onSuccess {
                _followersLoadingStatus.value = LoadingStatus.SUCCESS
                if (it.isEmpty()) {
                    followersPage = previousPage
                } else {
                    val followers = _followers.value
                    // If the list is still null, the appended result stays null, so a refresh must
                    // run first for pages to accumulate.
                    _followers.emit(followers?.plus(it.map { it.toFollowUser() }))
                }
            }.onFailure {
                CalsazoApplication.getLogRepository().log("Failed to fetch followers", "df_log", it)
                followersPage = previousPage
                _followersLoadingStatus.value = LoadingStatus.FAILED
            }
        }
    }
    /**
     * Mirrors fetchMoreFollowers, using the followings counter, status and list.
     */
    fun fetchMoreFollowings() {
        if (_followingsLoadingStatus.value == LoadingStatus.LOADING) return
        _followingsLoadingStatus.value = LoadingStatus.LOADING
        viewModelScope.launch {
            val previousPage = followingsPage
            followingsPage++
            postRepository.getMyFollowees(
                followingsPage,
                size,
            ).onSuccess {
                _followingsLoadingStatus.value = LoadingStatus.SUCCESS
                if (it.isEmpty()) {
                    followingsPage = previousPage
                } else {
                    val followings = _followings.value
                    _followings.emit(followings?.plus(it.map { it.toFollowUser() }))
                }
            }.onFailure {
                CalsazoApplication.getLogRepository().log("Failed to fetch followings", "df_log", it)
                followingsPage = previousPage
                _followingsLoadingStatus.value = LoadingStatus.FAILED
            }
        }
    }

    /**
     * Returns the repository Result unchanged and only adds the feed refresh when it succeeds.
     */
    suspend fun follow(userSeq: Long) = postRepository.followUser(userSeq).also {
        it.onSuccess {
            CalsazoApplication.refreshFollowingFeed()
        }
    }

    suspend fun unfollow(userSeq: Long) = postRepository.unfollowUser(userSeq).also {
        it.onSuccess {
            CalsazoApplication.refreshFollowingFeed()
        }
    }

    /**
     * The snapshots are taken before the local change, so a rollback restores exactly the lists
     * shown before this call.
     */
    suspend fun followAndUpdate(user: FollowUser): Result<Unit> {
        // update locally
        val originalFollowers = _followers.value
        val originalFollowings = _followings.value
        // Only followers whose seq matches are marked as followed; the others keep their state.
        _followers.value = _followers.value?.map { if (it.seq == user.seq) it.withFollowing(true) else it }
        // The user is appended to the end of the loaded followings, already marked as followed.
        _followings.value = _followings.value?.toMutableList()?.also {
            it.add(user.withFollowing(true))
        }

        // A null seq skips the request and returns a failure; only a failed request triggers the
        // rollback.
        return user.seq?.let { follow(it) }?.onFailure {
            // rollback
            _followers.value = originalFollowers
            _followings.value = originalFollowings
        } ?: Result.failure(Exception("user seq is null"))
    }

    suspend fun unfollowAndUpdate(user: FollowUser): Result<Unit> {
        // update locally
        val originalFollowers = _followers.value
        val originalFollowings = _followings.value
        _followers.value = _followers.value?.map { if (it.seq == user.seq) it.withFollowing(false) else it }
        _followings.value = _followings.value?.toMutableList()?.also {
            // find gives the first entry with the same seq, or null; indexOf then gives -1, which
            // the check below skips.
            val index = it.indexOf(it.find { following -> following.seq == user.seq })
            // the user may not be in the loaded followings pages
            if (index >= 0) it.removeAt(index)
        }

        return user.seq?.let { unfollow(it) }?.onFailure {
            // rollback
            _followers.value = originalFollowers
            _followings.value = originalFollowings
        } ?: Result.failure(Exception("user seq is null"))
    }

}
