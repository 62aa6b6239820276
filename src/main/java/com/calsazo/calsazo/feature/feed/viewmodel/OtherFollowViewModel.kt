/*
 * Holds two paged lists for a user's profile, one of followers and one of followings, and the
 * loading status of each, as StateFlows for the UI to collect. refresh resets both page counters
 * to zero and reloads both lists in parallel coroutines. The loadMore methods then append the next
 * page, moving each counter forward only when that page comes back non-empty. The follow and
 * unfollow variants with "AndUpdate" flip the matching entries in both lists at once and put back
 * the earlier snapshots if the repository call fails.
 */
package com.calsazo.calsazo.feature.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.post.model.FollowUser
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OtherFollowViewModel(
    private val postRepository: PostRepository
) : ViewModel() {
    /**
     * Sent as pageSize on every followers and followings request.
     */
    private val size: Long = 20
    /**
     * Page counters passed to the repository as lastSeq; after refresh both are 0, so the first
     * loadMore asks for 1.
     */
    private var followersPage: Long = 0
    private var followingsPage: Long = 0

    /**
     * Null until a refresh finishes; loadMore appends only to a non-null list.
     */
    private val _followers: MutableStateFlow<List<FollowUser>?> = MutableStateFlow(null)
    val followers = _followers.asStateFlow()
    private val _followings: MutableStateFlow<List<FollowUser>?> = MutableStateFlow(null)
    val followings = _followings.asStateFlow()
    /**
     * Also used as the guard that keeps two loadMore calls from running at once for the same list.
     */
    private val _followersLoadingStatus: MutableStateFlow<LoadingStatus> = MutableStateFlow(LoadingStatus.DEFAULT)
    val followersLoadingStatus = _followersLoadingStatus.asStateFlow()
    private val _followingsLoadingStatus: MutableStateFlow<LoadingStatus> = MutableStateFlow(LoadingStatus.DEFAULT)
    val followingsLoadingStatus = _followingsLoadingStatus.asStateFlow()

    /**
     * Each status is set to LOADING before its coroutine starts, so a loadMore called while a
     * refresh is running returns at once. The refresh itself does not check the guard.
     */
    fun refresh(userSeq: Long) {
        _followersLoadingStatus.value = LoadingStatus.LOADING
        followersPage = 0
        viewModelScope.launch {
            val result = postRepository.getFollowers(userSeq = userSeq, pageSize = size, lastSeq = followersPage)
            if (result.isSuccess) {
                val fetchedFollowers = result.getOrNull()?.map { it.toFollowUser() }
                // An empty list is emitted before the fetched one. A collector may briefly see it,
                // but StateFlow conflation means a slow collector may see only the final list.
                _followers.emit(listOf())
                _followers.emit(fetchedFollowers)
                _followersLoadingStatus.value = LoadingStatus.SUCCESS
            } else {
                // A failed Result always carries an exception, so the !! here cannot throw.
                CalsazoApplication.getLogRepository().logError("Failed to fetch followers", tag = "df_log", throwable = result.exceptionOrNull()!!)
                // On failure the list becomes empty, not null, so a later loadMore can still
                // append to it.
                _followers.emit(listOf())
                _followersLoadingStatus.value = LoadingStatus.FAILED
            }
        }
        _followingsLoadingStatus.value = LoadingStatus.LOADING
        followingsPage = 0
        viewModelScope.launch {
            val result = postRepository.getFollowings(userSeq = userSeq, pageSize = size, lastSeq = followingsPage)
            if (result.isSuccess) {
                val fetchedFollowings = result.getOrNull()?.map { it.toFollowUser() }
                _followings.emit(listOf())
                _followings.emit(fetchedFollowings)
                _followingsLoadingStatus.value = LoadingStatus.SUCCESS
            } else {
                CalsazoApplication.getLogRepository().logError("Failed to fetch followings", tag = "df_log", throwable = result.exceptionOrNull()!!)
                _followings.emit(listOf())
                _followingsLoadingStatus.value = LoadingStatus.FAILED
            }
        }
    }

    fun loadMoreFollowers(userSeq: Long) {
        // Returns at once while a refresh or an earlier loadMore for followers has not finished.
        if (_followersLoadingStatus.value == LoadingStatus.LOADING) return
        _followersLoadingStatus.value = LoadingStatus.LOADING
        viewModelScope.launch {
            // The counter moves forward before the request. For example, page 2 becomes 3, and an
            // empty or failed page 3 rolls it back to 2.
            val prevPage = followersPage
            followersPage += 1
            val result = postRepository.getFollowers(userSeq = userSeq, pageSize = size, lastSeq = followersPage)
            if (result.isSuccess) {
                // An empty page keeps the counter where it was, so the next call asks for the same
                // page again.
                val fetchedFollowers = result.getOrNull()!!.map { it.toFollowUser() }
                _followersLoadingStatus.value = LoadingStatus.SUCCESS
                if (fetchedFollowers.isEmpty()) {
                    // Nothing more to load: stay on the previous page
                    followersPage = prevPage
                } else {
                    val prev = _followers.value
                    // If the list is still null, the let yields null and the fetched entries are
                    // not kept, even though the counter has moved forward.
                    _followers.emit(prev?.let { it + fetchedFollowers })
                }
            } else {
                CalsazoApplication.getLogRepository().logError("Failed to fetch followers", tag = "df_log", throwable = result.exceptionOrNull()!!)
                followersPage = prevPage
                _followersLoadingStatus.value = LoadingStatus.FAILED
            }
        }
    }

    fun loadMoreFollowings(userSeq: Long) {
        // Same flow as loadMoreFollowers, with the followings list, status and counter.
        if (_followingsLoadingStatus.value == LoadingStatus.LOADING) return
        _followingsLoadingStatus.value = LoadingStatus.LOADING
        viewModelScope.launch {
            val prevPage = followingsPage
            followingsPage += 1
            val result = postRepository.getFollowings(userSeq = userSeq, pageSize = size, lastSeq = followingsPage)
            if (result.isSuccess) {
                val fetchedFollowings = result.getOrNull()!!.map { it.toFollowUser() }
                _followingsLoadingStatus.value = LoadingStatus.SUCCESS
                if (fetchedFollowings.isEmpty()) {
                    // Nothing more to load: stay on the previous page
                    followingsPage = prevPage
                } else {
                    val prev = _followings.value
                    _followings.emit(prev?.let { it + fetchedFollowings })
                }
            } else {
                CalsazoApplication.getLogRepository().logError("Failed to fetch followings", tag = "df_log", throwable = result.exceptionOrNull()!!)
                followingsPage = prevPage
                _followingsLoadingStatus.value = LoadingStatus.FAILED
            }
        }
    }

    /**
     * refreshFollowingFeed runs only on success; the Result is returned unchanged either way.
     */
    suspend fun follow(userSeq: Long): Result<Unit> {
        val response = postRepository.followUser(userSeq)
        if (response.isSuccess) {
            CalsazoApplication.refreshFollowingFeed()
        }
        return response
    }

    /**
     * Any entry with a matching seq is flipped in both lists, since one user can appear in each.
     * For example, if seq 7 is in followers and followings, both copies become following.
     */
    suspend fun followAndUpdate(userSeq: Long): Result<Unit> {
        val prevFollowers = _followers.value
        val prevFollowings = _followings.value
        // Update the lists right away; restored below if the request fails
        if (prevFollowers != null) {
            val emittingFollowers = prevFollowers.map {
                if (it.seq == userSeq) { it.withFollowing(true) } else it
            }
            _followers.value = emittingFollowers
        }
        if (prevFollowings != null) {
            val emittingFollowings = prevFollowings.map {
                if (it.seq == userSeq) { it.withFollowing(true) } else it
            }
            _followings.value = emittingFollowings
        }

        // This is a suspend call, so the lists stay in their updated state while the request runs.
        val response = follow(userSeq)
        // Restores the exact snapshots taken on entry, which also drops anything emitted into the
        // lists during the request.
        response.exceptionOrNull()?.let {
            _followers.value = prevFollowers
            _followings.value = prevFollowings
        }
        return response
    }

    /**
     * Mirror of follow, using unfollowUser.
     */
    suspend fun unfollow(userSeq: Long): Result<Unit> {
        val response = postRepository.unfollowUser(userSeq)
        if (response.isSuccess) {
            CalsazoApplication.refreshFollowingFeed()
        }
        return response
    }

    /**
     * Mirror of followAndUpdate: matching entries become not-following, and both lists go back to
     * their snapshots if the unfollow fails.
     */
    suspend fun unfollowAndUpdate(userSeq: Long): Result<Unit> {
        val prevFollowers = _followers.value
        val prevFollowings = _followings.value

        // Update the lists right away; restored below if the request fails
        if (prevFollowers != null) {
            val emittingFollowers = prevFollowers.map {
                if (it.seq == userSeq) { it.withFollowing(false) } else it
            }
            _followers.value = emittingFollowers
        }
        if (prevFollowings != null) {
            val emittingFollowings = prevFollowings.map {
                if (it.seq == userSeq) { it.withFollowing(false) } else it
            }
            _followings.value = emittingFollowings
        }

        val response = unfollow(userSeq)
        response.exceptionOrNull()?.let {
            _followers.value = prevFollowers
            _followings.value = prevFollowings
        }
        return response
    }
}
