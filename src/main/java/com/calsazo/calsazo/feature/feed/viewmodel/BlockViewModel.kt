package com.calsazo.calsazo.feature.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The blocked-accounts list, blocking and unblocking. Every finished block or unblock is emitted on
 * blockResult, so a profile screen can fetch the user again.
 */
class BlockViewModel(
    private val postRepository: PostRepository,
) : ViewModel() {
    private val _blockedUsers = MutableStateFlow<List<PublicUser>>(listOf())
    private val _blockResult = MutableSharedFlow<Result<Unit>>()
    val blockResult: SharedFlow<Result<Unit>> = _blockResult.asSharedFlow()

    fun blockedUsers(): StateFlow<List<PublicUser>> = _blockedUsers.asStateFlow()

    /**
     * The server answers with the signed-in user's blocks, so userSeq only names whose list it is.
     * A failure keeps the list shown so far.
     */
    fun fetchBlockedUsers(userSeq: Long) {
        viewModelScope.launch {
            postRepository.getBlockUsers()
                .onSuccess { _blockedUsers.value = it }
                .onFailure { CalsazoApplication.getLogRepository().log("Failed to fetch blocked users of $userSeq", "df_log", it) }
        }
    }

    /** Unblocks and, on success, drops the user from the list. */
    suspend fun unblockUser(userSeq: Long): Result<Unit> {
        val result = postRepository.unblock(userSeq)
        if (result.isSuccess) {
            _blockedUsers.value = _blockedUsers.value.filter { it.seq != userSeq }
        }
        _blockResult.emit(result)
        return result
    }

    fun block(userSeq: Long) {
        viewModelScope.launch { _blockResult.emit(postRepository.blockUser(userSeq)) }
    }

    fun unblock(userSeq: Long) {
        viewModelScope.launch { unblockUser(userSeq) }
    }
}
