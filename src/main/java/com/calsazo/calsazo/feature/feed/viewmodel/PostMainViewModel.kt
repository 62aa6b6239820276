/*
 * Lets the feed screen delete, update, like, neutralize and report posts, look up users and load
 * the recent posts of followed users, mostly through PostRepository. Successful changes are
 * announced on shared flows, so lists that show posts can react. The followee fetch keeps its
 * latest list and a loading status in state flows. It also sends each result, success or failure,
 * to a replayed flow.
 */
package com.calsazo.calsazo.feature.feed.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.image.repository.ImageRepository
import com.calsazo.domain.feature.post.model.FeedMainViewPagerCategory
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.feature.user.repository.UserRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.domain.global.util.ResponseState
import com.calsazo.domain.global.util.ResponseStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.ContentUriRequestBody
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.util.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PostMainViewModel(
    private val postRepository: PostRepository,
    private val userRepository: UserRepository,
    private val imageRepository: ImageRepository
) : ViewModel() {
    /**
     * Holds the latest followee list. It stays null until the first successful fetch, and a failed
     * fetch leaves the previous list in place.
     */
    private val _updatedFollowingUsers = MutableStateFlow<List<PublicUser>?>(null)
    /**
     * Eagerly on viewModelScope gives a read-only mirror of the mutable state from construction
     * on.
     */
    private val updatedFollowingUsers = _updatedFollowingUsers.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * DEFAULT until the first fetch. While LOADING, fetchUpdatedFollowingUsers ignores new calls.
     */
    private val _fetchUpdatedFollowingUsersLoadingStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    private val fetchUpdatedFollowingUsersLoadingStatus = _fetchUpdatedFollowingUsersLoadingStatus.asStateFlow()
    /**
     * replay = 1, so a collector that subscribes after a fetch finished still gets the last
     * result.
     */
    private val _updateFollowingUsersResult = MutableSharedFlow<Result<List<PublicUser>>>(replay = 1)
    /** Each finished fetch of updated following users, success or failure. */
    val updateFollowingUsersResult = _updateFollowingUsersResult.asSharedFlow()
    /**
     * Has no replay or buffer, like the response flows below. An emission with no collector at
     * that moment is dropped, and with collectors emit suspends until they receive it.
     */
    private val _isRefreshed = MutableSharedFlow<Boolean>()
    /** Emits true after a post was deleted here, so lists showing it fetch again. */
    val isRefreshed = _isRefreshed.asSharedFlow()
    private val _postEditResponse = MutableSharedFlow<ResponseState>()
    /** Each successful post update, delete, like and pin, for lists that show the post. */
    val postEditResponse = _postEditResponse.asSharedFlow()
    /**
     * Emits SUCCESS once for each successful deletePost, right after isRefreshed.
     */
    private val _postDeleteResponse = MutableSharedFlow<ResponseState>()
    val postDeleteResponse = _postDeleteResponse.asSharedFlow()
    /**
     * Emits SUCCESS for each successful likePost, before the analytics event is logged.
     */
    private val _postLikeResponse = MutableSharedFlow<ResponseState>()
    val postLikeResponse = _postLikeResponse.asSharedFlow()
    private val _postPinResponse = MutableSharedFlow<ResponseState>()
    val postPinResponse = _postPinResponse.asSharedFlow()
    /** (reload, owner seq) after a post of that owner was written or changed elsewhere. */
    val _isPostsUpdated = MutableSharedFlow<Event<Pair<Boolean, Long>>>()

    /**
     * Returns the repository's getDraftPosts list unchanged as the pager categories.
     */
    fun getCategories(): List<FeedMainViewPagerCategory> = postRepository.getDraftPosts()
    fun getFetchUpdatedFollowingUsersLoadingStatus(): StateFlow<LoadingStatus> = fetchUpdatedFollowingUsersLoadingStatus
    fun getUpdatedFollowingUsers() : StateFlow<List<PublicUser>?> = updatedFollowingUsers

    /**
     * A null id fails without calling the repository. Otherwise the repository result is returned
     * as is, with no flow emissions; deletePost adds those.
     */
    suspend fun deletePostToServer(postId: Long?): Result<Unit> {
        if (postId == null) {
            return Result.failure(Exception("postId is null"))
        }

        return postRepository.deletePost(postId)
    }

    /**
     * On success it emits isRefreshed and then postDeleteResponse, and the caller waits while
     * collectors take each. On failure it returns the failure and emits nothing.
     */
    suspend fun deletePost(post: Post): Result<Unit> =
        deletePostToServer(post.seq).onSuccess { _isRefreshed.emit(true); _postDeleteResponse.emit(ResponseState(ResponseStatus.SUCCESS)) }

    suspend fun fetchUserByUserId(userSeq: Long): Result<PublicUser> {
        return userRepository.getUserBySeq(userSeq)
    }

    suspend fun uploadImage(context: Context, uri: Uri): Result<String> {
        ContentUriRequestBody(null, null)
        throw NullPointerException()
    }

    fun fetchUpdatedFollowingUsers() {
        // Runs outside viewModelScope so the fetch is not cancelled with the ViewModel
        CoroutineScope(Dispatchers.IO).launch {
            // With no network the status goes straight to FAILED, and nothing is emitted to
            // updateFollowingUsersResult.
            if (!CalsazoApplication.checkNetworkAvailable()) {
                _fetchUpdatedFollowingUsersLoadingStatus.value = LoadingStatus.FAILED
                return@launch
            }

            // A fetch already in LOADING makes this call do nothing, so repeated triggers send no
            // duplicate request.
            if (fetchUpdatedFollowingUsersLoadingStatus.value == LoadingStatus.LOADING) {
                return@launch
            }

            _fetchUpdatedFollowingUsersLoadingStatus.value =
                LoadingStatus.LOADING

            // For example, a success with three users stores the list, sets SUCCESS and then emits
            // Result.success with the same list. A failure sets FAILED and emits Result.failure
            // with the same throwable, keeping the stored list.
            postRepository.getMyFolloweesRecentPosts()
                .onSuccess { followingUsers ->
                    _updatedFollowingUsers.value =
                        followingUsers
                    _fetchUpdatedFollowingUsersLoadingStatus.value = LoadingStatus.SUCCESS
                    _updateFollowingUsersResult.emit(Result.success(followingUsers))
                }
                .onFailure {
                    _fetchUpdatedFollowingUsersLoadingStatus.value = LoadingStatus.FAILED
                    _updateFollowingUsersResult.emit(Result.failure(it))
                }
        }
    }

    suspend fun updatePostToServer(post: Post): Result<Unit> {
        // Only a success emits to postEditResponse. A failure is returned with no emission.
        return postRepository.updatePost(post).onSuccess { _postEditResponse.emit(ResponseState(ResponseStatus.SUCCESS)) }
    }

    suspend fun likePost(postId: Long): Result<Unit> {
        return postRepository.likePost(postId).onSuccess {
            _postLikeResponse.emit(ResponseState(ResponseStatus.SUCCESS))
            // The analytics event carries no parameters and is logged only after a successful
            // like.
            CalsazoEventManager.logEvent(
                "complete_add_clap",
                null
            )
        }
    }

    suspend fun neutralizePost(postId: Long): Result<Unit> {
        // Passes the repository result straight through, with no flow emissions.
        return postRepository.neutralizePost(postId)
    }

    fun reportPost(feedId: Long, reportType: String, reason: String) {
        // Launched in viewModelScope, so it is cancelled with the ViewModel. The repository result
        // is not read, and callers get no outcome.
        viewModelScope.launch {
            postRepository.reportPost(
                postSeq = feedId,
                targetType = reportType,
                reason = reason
            )
        }
    }

    /** After the profile feed changed, lists showing its posts fetch again. */
    fun updatePignOnProfileFeedUpdated() {
        // Emits only to isRefreshed, not to any response flow.
        viewModelScope.launch { _isRefreshed.emit(true) }
    }
}
