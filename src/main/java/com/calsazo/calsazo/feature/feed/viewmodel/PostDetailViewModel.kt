/*
 * Backs a post detail screen by fetching one post by its seq and publishing the fetch progress as
 * a loading status flow. Each post that is fetched is kept in an in-memory map, so later reads can
 * skip the network. Like and neutralize requests run in the view model's own scope, while update
 * and delete suspend for the caller. A successful delete publishes the removed seq so observers
 * can react.
 */
package com.calsazo.calsazo.feature.feed.viewmodel


import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.event.CalsazoEventManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PostDetailViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val postRepository: PostRepository
) : ViewModel() {

    suspend fun getCurrentUser() = authRepository.getCurrentUser()

    private val _feedDetailFetchLoadingStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    /**
     * Eagerly shares the flow in viewModelScope from creation, so readers see DEFAULT until the
     * first fetch changes it.
     */
    val feedDetailFetchLoadingStatus = _feedDetailFetchLoadingStatus.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        LoadingStatus.DEFAULT
    )

    /**
     * The status goes LOADING before the suspend call, then SUCCESS or FAILED. The Result is
     * returned unchanged, so the caller also sees the error.
     */
    suspend fun fetchPostDetailBySeq(seq: Long): Result<Post> {
        _feedDetailFetchLoadingStatus.value = LoadingStatus.LOADING

        val result = postRepository.fetchPostDetailByPostSeq(seq)
        result
            .onSuccess {
                // The cache is written only on success, so a failed refetch leaves any earlier
                // copy in place.
                cachedPosts[seq] = it
                _feedDetailFetchLoadingStatus.value = LoadingStatus.SUCCESS
            }
            .onFailure {
                CalsazoApplication.getLogRepository().logError("Error occurred while fetching post detail.", "df_log", it)
                _feedDetailFetchLoadingStatus.value = LoadingStatus.FAILED
            }

        return result
    }

    /**
     * Runs without waiting. The event is logged once the repository call returns, and nothing is
     * returned to the caller.
     */
    fun likePost(postId: Long) {
        viewModelScope.launch {
            postRepository.likePost(postId)
            CalsazoEventManager.logEvent("complete_add_clap", null)
        }
    }

    fun neutralizePost(postId: Long) {
        viewModelScope.launch {
            postRepository.neutralizePost(postId)
        }
    }

    suspend fun updatePost(post: Post) = postRepository.updatePost(post)

    /**
     * The deleted seq is published only on success. A StateFlow drops an equal value, so deleting
     * the same seq twice emits once.
     */
    suspend fun deletePost(postId: Long) = postRepository.deletePost(postId)
        .onSuccess { _deletedPostSeq.value = postId }

    private val cachedPosts = mutableMapOf<Long, Post>()

    /**
     * The post as last fetched by fetchPostDetailBySeq, or null if it was never fetched here.
     */
    fun getCachedPost(seq: Long): Post? = cachedPosts[seq]

    private val _deletedPostSeq = MutableStateFlow<Long?>(null)
    /**
     * The seq of the post deleted last through deletePost; null until one is.
     */
    val deletedPostSeq = _deletedPostSeq.asStateFlow()

}
