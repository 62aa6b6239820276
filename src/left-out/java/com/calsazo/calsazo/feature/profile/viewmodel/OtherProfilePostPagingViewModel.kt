/*
 * Exposes a paged stream of another user's posts and handles like and neutralize actions on them.
 * After either action succeeds, it passes userId to the given OtherProfileViewModel, reads the
 * signed-in user, and stores in CalsazoApplication whether the post's author is that user. A
 * refresh signal and a page load state are published as flows for the screen to observe.
 */
package com.calsazo.calsazo.feature.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.post.pagination.OtherProfilePostPagingSource
import com.calsazo.domain.feature.post.pagination.PageState
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.feature.user.repository.UserRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OtherProfilePostPagingViewModel (
    private val authRepository: AuthRepository,
    private val postRepository: PostRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    private val _refreshState = MutableSharedFlow<Unit>()
    val refreshState: SharedFlow<Unit> = _refreshState.asSharedFlow()

    private val _pageLoadState = MutableStateFlow(PageState.LOADING)
    val pageLoadState: StateFlow<PageState> = _pageLoadState.asStateFlow()

    /**
     * The factory reads userId each time it builds a new paging source, so it must be set before
     * the first collection or a refresh; until then it stays -1.
     */
    var userId: Long = -1
    val pagingDataViewStates = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { OtherProfilePostPagingSource(postRepository, authRepository, userRepository, userId) }
    ).flow

    fun likePost(postId: Long, userSeq: Long?, viewModel: OtherProfileViewModel) {
        viewModelScope.launch {
            // A failure ends the coroutine early, so none of the success steps run.
            postRepository.likePost(postId).onFailure {
                return@launch
            }.onSuccess {
                viewModel.updateUserSeq(userId)
                val myInfo = userRepository.getUser()
                // A null userSeq always gives false; userSeq 7 with my id 7 gives true.
                val isMyPost = (userSeq != null) && (userSeq == myInfo.id)
                CalsazoApplication.setIsMyPost(isMyPost)
                // Only the like path sends this event; neutralize does not.
                CalsazoEventManager.sendEvent("complete_add_clap")
            }
        }
    }

    fun neutralizePost(postId: Long, userSeq: Long?, viewModel: OtherProfileViewModel) {
        viewModelScope.launch {
            postRepository.neutralizePost(postId).onFailure {
                return@launch
            }.onSuccess {
                viewModel.updateUserSeq(userId)
                val myInfo = userRepository.getUser()
                val isMyPost = (userSeq != null) && (userSeq == myInfo.id)
                CalsazoApplication.setIsMyPost(isMyPost)
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // With no replay, an emit made while nothing is collecting is dropped.
            _refreshState.emit(Unit)
        }
    }

    fun setPageLoadState(state: PageState) {
        // StateFlow skips equal values, so setting the current state again does not notify
        // collectors.
        _pageLoadState.value = state
    }
}
