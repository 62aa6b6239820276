/*
 * Holds the state of another user's profile screen: their public info, profile statistics and a
 * paged list of their posts, each exposed read-only over a private mutable flow. fetchOtherProfile
 * loads the user and statistics by the seq it is given, while fetchPosts and fetchMorePosts page
 * posts using the userSeq field, which must be set first. The follow and follower helpers change
 * cached values locally so the screen updates at once, and refreshFeedStatistics later replaces
 * the counts with server values. blockUser returns the block result and, in a background
 * coroutine, leaves chat channels that include the blocked user.
 */
package com.calsazo.calsazo.feature.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.post.model.Posts
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.feature.sendbird.repository.SendbirdRepository
import com.calsazo.domain.feature.user.model.ProfileStatistics
import com.calsazo.domain.feature.user.repository.UserRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OtherProfileViewModel(
    private val postRepository: PostRepository,
    private val sendbirdRepository: SendbirdRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Stays -1 until the screen sets it; fetchPosts, fetchMorePosts, likePost and neutralizePost
     * read this field, not a parameter, so it must hold the viewed user's seq before they run.
     */
    var userSeq = -1L
    /**
     * Has no replay or buffer, so a refresh signal reaches only collectors that are active when it
     * is emitted.
     */
    private val _refreshState = MutableSharedFlow<Unit>()
    val refreshState = _refreshState.asSharedFlow()

    private val _otherProfileInfo: MutableStateFlow<PublicUser?> = MutableStateFlow(null)
    val otherProfileInfo = _otherProfileInfo.asStateFlow()

    /**
     * Gives an empty string while the profile is null, either before loading or after a failed
     * load; Eagerly makes the value readable without a collector.
     */
    val userId = _otherProfileInfo.map {
        it?.userId ?: ""
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    private val _profileStatistics = MutableStateFlow(ProfileStatistics())
    val profileStatistics = _profileStatistics.asStateFlow()

    private val _posts = MutableStateFlow<Posts?>(null)
    val posts = _posts.asStateFlow()

    private val _isLoadingFetchProfile = MutableStateFlow(LoadingStatus.DEFAULT)
    private val isLoadingFetchProfile = _isLoadingFetchProfile.asStateFlow()

    private val _isLoadingFetchPosts = MutableStateFlow(LoadingStatus.DEFAULT)
    val isLoadingFetchPosts = _isLoadingFetchPosts.asStateFlow()

    /**
     * Not turned into a StateFlow, so each collector gets its own combination; it emits a new pair
     * whenever either status changes, e.g. (SUCCESS, LOADING) while more posts load.
     */
    val profileAndPostsFetchLoadingStatus = combine(
        isLoadingFetchProfile, isLoadingFetchPosts
    ) { profileStatus, postsStatus -> Pair(profileStatus, postsStatus) }

    val otherProfileDreamsCount = _profileStatistics.map {
        it.dreamCount
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    val otherProfileFollowingsCount = _profileStatistics.map {
        it.followeeCount
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    val otherProfileFollowersCount = _profileStatistics.map {
        it.followerCount
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    /**
     * Changes only the local copy, e.g. 41 becomes 42; the next refreshFeedStatistics success
     * overwrites it with the server count.
     */
    fun incrementFollowersCount() {
        _profileStatistics.value = profileStatistics.value.withFollowerCount(
            profileStatistics.value.followerCount + 1
        )
    }

    /** Shows the profile as followed before the follow request returns. */
    fun markFollowing() {
        // Has no effect while no profile is loaded, because the safe call keeps the value null.
        _otherProfileInfo.value = _otherProfileInfo.value?.withFollowing(true)
    }

    fun revertFollowing() {
        _otherProfileInfo.value = _otherProfileInfo.value?.withFollowing(false)
    }

    /**
     * Has no lower bound, so a count of 0 becomes -1.
     */
    fun decrementFollowersCount() {
        _profileStatistics.value = profileStatistics.value.withFollowerCount(
            profileStatistics.value.followerCount - 1
        )
    }

    /**
     * The profile loading status covers only the user request; statistics load in a separate
     * coroutine and never touch this status.
     */
    fun fetchOtherProfile(userSeq: Long) {
        _isLoadingFetchProfile.value = LoadingStatus.LOADING
        viewModelScope.launch {
            userRepository.getUserBySeq(userSeq)
                .onSuccess {
                    _otherProfileInfo.emit(it)
                    _isLoadingFetchProfile.value = LoadingStatus.SUCCESS
                }
                .onFailure { e ->
                    CalsazoApplication.getLogRepository().log(message = "", tag = "df_log", e = e)
                    _isLoadingFetchProfile.value = LoadingStatus.FAILED
                }
        }

        // Starts right after the profile coroutine is launched and does not wait for it to finish.
        refreshFeedStatistics(userSeq)
    }

    fun fetchPosts() {
        // A call made while a page request is already running is ignored.
        if (isLoadingFetchPosts.value == LoadingStatus.LOADING) {
            return
        }
        viewModelScope.launch {
            _isLoadingFetchPosts.value = LoadingStatus.LOADING
            // A lastSeq of 0 asks for the first page, and the result replaces the whole list.
            postRepository.fetchPostsByUser(lastSeq = 0L, userSeq = userSeq, pageSize = 20)
                .onSuccess {
                    _posts.emit(Posts(it))
                    _isLoadingFetchPosts.value = LoadingStatus.SUCCESS
                }
                .onFailure { e ->
                    CalsazoApplication.getLogRepository().log(message = "", tag = "df_log", e = e)
                    _isLoadingFetchPosts.value = LoadingStatus.FAILED
                }
        }
    }

    /** Loads the first page again, e.g. after a post of the list was deleted. */
    fun refreshPosts() = fetchPosts()

    fun fetchMorePosts() {
        if (isLoadingFetchPosts.value == LoadingStatus.LOADING) {
            return
        }
        viewModelScope.launch {
            _isLoadingFetchPosts.value = LoadingStatus.LOADING
            // The cursor is the seq of the last post held; when no posts are held, 0 requests the
            // first page.
            val lastId = posts.value?.lastOrNull()?.seq ?: 0L
            postRepository.fetchPostsByUser(lastId, userSeq, 20)
                .onSuccess {
                    // If no first page is held, the safe call yields null and the fetched page is
                    // dropped; otherwise, with the list ending at seq 57, the page requested after
                    // 57 is appended.
                    _posts.emit(posts.value?.plus(Posts(it)))
                    _isLoadingFetchPosts.value = LoadingStatus.SUCCESS
                }
                .onFailure { e ->
                    CalsazoApplication.getLogRepository().log(message = "", tag = "df_log", e = e)
                    _isLoadingFetchPosts.value = LoadingStatus.FAILED
                }
        }
    }

    suspend fun hasJoinedChat(userSeq: Long) =
        sendbirdRepository.hasJoinedChat(userSeq)

    /**
     * On success it refreshes statistics on the passed view model, using this view model's userSeq
     * field.
     */
    fun likePost(
        id: Long,
        otherProfileViewModel: OtherProfileViewModel
    ) {
        viewModelScope.launch {
            postRepository.likePost(id).onSuccess { seq ->
                otherProfileViewModel.refreshFeedStatistics(userSeq)
                CalsazoEventManager.logEvent("complete_add_clap", null)
            }.onFailure {
                CalsazoApplication.getLogRepository().log(message = "", tag = "df_log", e = it)
            }
        }
    }

    fun neutralizePost(
        id: Long,
        otherProfileViewModel: OtherProfileViewModel
    ) {
        viewModelScope.launch {
            // On success the statistics of the passed view model and the app-wide feed are both
            // refreshed.
            postRepository.neutralizePost(id).onSuccess {
                otherProfileViewModel.refreshFeedStatistics(userSeq)
                CalsazoApplication.refreshFeed()
            }.onFailure {
                CalsazoApplication.getLogRepository().log(message = "", tag = "df_log", e = it)
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // With no buffer, emit suspends until every current collector has received the signal;
            // with none it returns at once.
            _refreshState.emit(Unit)
        }
    }

    suspend fun reportUser(seq: Long, type: String, comment: String) =
        postRepository.reportUser(seq, type, comment)

    /**
     * The postRepository result is returned unchanged, and channels are cleaned up only when the
     * block succeeds.
     */
    suspend fun blockUser(seq: Long): Result<Unit> {
        val result = postRepository.blockUser(seq)
        result.onSuccess {
            val userId = "df$seq"
            // This scope is not tied to viewModelScope, so the cleanup keeps running after the
            // view model is cleared.
            CoroutineScope(Dispatchers.IO).launch {
                sendbirdRepository.getChannel(null).onSuccess { response ->
                    val dfsbChannels = response.dfsbGroupChannels
                    dfsbChannels.forEach {
                        val members = it.sendbirdMembers
                        // Channels with no member list are skipped.
                        if (members.isNullOrEmpty()) return@forEach
                        // Members are matched against the prefixed id built above, not against the
                        // raw seq.
                        if (members.any { member -> member.userId == userId }) {
                            // leave channels shared with the blocked user
                            it.channelUrl?.let { channelUrl ->
                                sendbirdRepository.leaveChannel(channelUrl)
                            }
                        }
                    }
                }
            }
        }
        // Reflects only the blockUser call; the outcome of leaving channels is never
        // reported back.
        return result
    }

    /**
     * Only success updates the counts; a failure keeps the previous values, including any local +1
     * or -1 adjustments.
     */
    fun refreshFeedStatistics(userSeq: Long) {
        viewModelScope.launch {
            userRepository.fetchProfileStatisticsByUserSeq(userSeq)
                .onSuccess {
                    _profileStatistics.value = it
                }
        }
    }
}
