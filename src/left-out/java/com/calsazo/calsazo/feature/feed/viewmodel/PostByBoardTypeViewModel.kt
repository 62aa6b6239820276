/*
 * Loads one board type's posts page by page, keeping separate loading statuses for the first page
 * and for later pages as StateFlows the UI can observe. Each fetch sets LOADING, then SUCCESS or
 * FAILED from the repository's Result, and on failure returns a new Posts. The user, like,
 * neutralize, item and update calls hand their work straight to the repositories. reportPost is
 * the only call that starts its own coroutine in viewModelScope.
 */
package com.calsazo.calsazo.feature.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.manual.model.ManualItem
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.Posts
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.util.LogUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PostByBoardTypeViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val postRepository: PostRepository,
) : ViewModel() {
    //For fetch loading
    private val _fetchPostsLoadingDataStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    /**
     * Kept apart from the first-page status, so loading a later page changes only this flow.
     */
    private val _fetchMorePostsLoadingDataStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    val fetchPostsLoadingDataStatus: StateFlow<LoadingStatus> = _fetchPostsLoadingDataStatus.asStateFlow()
    val fetchMorePostsLoadingDataStatus: StateFlow<LoadingStatus> = _fetchMorePostsLoadingDataStatus.asStateFlow()

    /**
     * page and size are passed to the repository as given; the default size of 15 matches the size
     * fetchPostsByBoardType uses for page 0.
     */
    suspend fun fetchMorePostsByBoardType(boardType: BoardType, page: Long, size: Long = 15L): List<Post> {
        if (!CalsazoApplication.isOnline()) _fetchMorePostsLoadingDataStatus.value = LoadingStatus.FAILED
        _fetchMorePostsLoadingDataStatus.value = LoadingStatus.LOADING
        postRepository.fetchPostsByBoardType(boardType, page, size).let {
            if (it.isSuccess) {
                LogUtil.d("fetchMorePostsByBoardType: fetch success!")
                _fetchMorePostsLoadingDataStatus.value = LoadingStatus.SUCCESS
                // The success value is a non-null List<Post>, so getOrNull() is not null here.
                return it.getOrNull()!!
            }
            it.exceptionOrNull()?.let {
                LogUtil.d("fetchMorePostsByBoardType: fetch failed!\n${it.message}")
                _fetchMorePostsLoadingDataStatus.value = LoadingStatus.FAILED
            }
        }
        // Reached only on failure. Callers can tell this result from a real page only through
        // fetchMorePostsLoadingDataStatus, which now reads FAILED.
        return Posts()
    }

    suspend fun fetchPostItemsByPostId(postId: Long): Result<List<ManualItem>> {
        return postRepository.fetchPostItemsByPostId(postId)
    }

    suspend fun fetchPostsByBoardType(boardType: BoardType): List<Post> {
        if (!CalsazoApplication.isOnline()) _fetchPostsLoadingDataStatus.value = LoadingStatus.FAILED
        _fetchPostsLoadingDataStatus.value = LoadingStatus.LOADING
        // The first load always asks for page 0 with 15 posts.
        postRepository.fetchPostsByBoardType(boardType, 0L, 15L).let {
            if (it.isSuccess) {
                _fetchPostsLoadingDataStatus.value = LoadingStatus.SUCCESS
                return it.getOrNull()!!
            } else {
                it.exceptionOrNull()?.let {
                    _fetchPostsLoadingDataStatus.value = LoadingStatus.FAILED
                }
            }
        }
        return Posts()
    }

    suspend fun getUser(): User {
        return authRepository.getUser()
    }

    suspend fun likePost(postId: Long): Result<Unit> {
        return postRepository.likePost(postId)
    }

    suspend fun neutralizePost(postId: Long): Result<Unit> {
        return postRepository.neutralizePost(postId)
    }

    /**
     * The repository's result is ignored; the returned Job lets callers wait for the report or
     * cancel it.
     */
    fun reportPost(feedId: Long, reportType: String, reason: String): Job = viewModelScope.launch {
        postRepository.reportPost(feedId, reportType, reason)
    }

    suspend fun updatePostToServer(post: Post): Result<Post> {
        return postRepository.insertOrUpdatePost(post)
    }
}
