/*
 * Holds one post's comment thread as a single flat list in display order, where top-level comments
 * (commentViewType 0) and replies (commentViewType 1, with parentCommentSeq) sit side by side. The
 * fetch methods load and page that list from PostRepository. The post and reply methods insert a
 * temporary entry at once, then swap in the server's comments on success or restore a snapshot on
 * failure. Every operation reports progress through its own LoadingStatus flow, and several also
 * set a Boolean? outcome that the screen clears with the matching end...State call.
 */
package com.calsazo.calsazo.feature.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.post.model.PostComment
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.feature.user.repository.UserRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.FirebaseAnalyticsEventConstants
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class CommentViewModel(
    private val postRepository: PostRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * null means not loaded yet, which differs from an empty list; because plus and map on null
     * stay null, inserts, appends and edits change nothing until fetchComments has succeeded.
     */
    private val _comments: MutableStateFlow<List<PostComment>?> = MutableStateFlow(null)
    /**
     * Shared eagerly in viewModelScope, so the public flow is collecting from construction;
     * fetchMoreComments reads its value to find the paging cursor.
     */
    val comments = _comments.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

    /**
     * Only stored and exposed here; no method in this class reads it.
     */
    private val _isReplyMode = MutableStateFlow(false)
    val isReplyMode = _isReplyMode.asStateFlow()

    /**
     * Shared by fetchComments and fetchMoreComments; a LOADING value is what makes
     * fetchMoreComments refuse a second concurrent page request.
     */
    private val _commentLoadingStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    val commentLoadingStatus = _commentLoadingStatus.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = LoadingStatus.DEFAULT
    )

    private val _insertCommentStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    val insertCommentStatus = _insertCommentStatus.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = LoadingStatus.DEFAULT
    )

    private val _insertReplyCommentStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    val insertReplyCommentStatus = _insertReplyCommentStatus.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = LoadingStatus.DEFAULT
    )

    private val _deleteCommentStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    val deleteCommentStatus = _deleteCommentStatus.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = LoadingStatus.DEFAULT
    )
    /**
     * Set only by deleteReplyComment, separately from the status of top-level deletes.
     */
    private val _deleteReplyStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    val deleteReplyStatus = _deleteReplyStatus.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = LoadingStatus.DEFAULT
    )

    /**
     * Written by both updateComment and updateReplyComment, so observers cannot tell which kind of
     * edit it reports.
     */
    private val _updateCommentStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    val updateCommentStatus = _updateCommentStatus.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = LoadingStatus.DEFAULT
    )

    /**
     * Outcome of the last postComment/postReply/edit/delete: true or false until the screen
     * acknowledges it with the matching end...State, null while nothing is pending.
     */
    private val _isCommentPostSuccessful = MutableStateFlow<Boolean?>(null)
    val isCommentPostSuccessful = _isCommentPostSuccessful.asStateFlow()
    private val _isReplyPostSuccessful = MutableStateFlow<Boolean?>(null)
    val isReplyPostSuccessful = _isReplyPostSuccessful.asStateFlow()
    private val _isCommentEditSuccessful = MutableStateFlow<Boolean?>(null)
    val isCommentEditSuccessful = _isCommentEditSuccessful.asStateFlow()
    private val _isReplyEditSuccessful = MutableStateFlow<Boolean?>(null)
    val isReplyEditSuccessful = _isReplyEditSuccessful.asStateFlow()
    /**
     * Set by deleteComment and deleteReplyComment on both success and failure.
     */
    private val _isCommentDeleteSuccessful = MutableStateFlow<Boolean?>(null)
    val isCommentDeleteSuccessful = _isCommentDeleteSuccessful.asStateFlow()
    private val _isReplyDeleteSuccessful = MutableStateFlow<Boolean?>(null)
    val isReplyDeleteSuccessful = _isReplyDeleteSuccessful.asStateFlow()

    /**
     * Fire-and-forget wrapper around commentPost with no-op callbacks; only the success flag
     * reaches the screen, through isCommentPostSuccessful.
     */
    fun postComment(postSeq: Long, content: String) {
        viewModelScope.launch {
            _isCommentPostSuccessful.value = commentPost(postSeq, content, onStart = {}, onCount = {}).isSuccess
        }
    }

    /**
     * A null parent returns before any launch, so neither the status flow nor the outcome flag
     * changes.
     */
    fun postReply(parentCommentSeq: Long?, content: String) {
        if (parentCommentSeq == null) return
        viewModelScope.launch {
            _isReplyPostSuccessful.value = replyCommentPost(parentCommentSeq, content) { _, _ -> }.isSuccess
        }
    }

    /**
     * Resetting to null lets the screen react to the next outcome even when it equals the last
     * one, since a StateFlow does not re-emit an equal value.
     */
    fun endCommentPostState() {
        _isCommentPostSuccessful.value = null
    }

    fun endReplyPostState() {
        _isReplyPostSuccessful.value = null
    }

    fun endCommentEditState() {
        _isCommentEditSuccessful.value = null
    }

    fun endReplyEditState() {
        _isReplyEditSuccessful.value = null
    }

    fun setIsReplyMode(value: Boolean) {
        _isReplyMode.value = value
    }

    /**
     * Runs on Dispatchers.IO and ignores the result; the local list is not updated, so any like
     * count shown comes from the next fetch.
     */
    fun likeComment(feedCommentSeq: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            postRepository.likeComment(feedCommentSeq)
        }
    }
    /**
     * The result is ignored and the comment stays in the list.
     */
    fun reportComment(commentId: Long, reportType: String, reason: String) {
        viewModelScope.launch {
            postRepository.reportComment(
                commentSeq = commentId,
                targetType = reportType,
                reason = reason
            )
        }
    }
    /**
     * Like likeComment, this discards the result and leaves the list unchanged.
     */
    fun neutralizeComment(feedCommentSeq: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            postRepository.neutralizeComment(
                commentSeq = feedCommentSeq
            )
        }
    }

    /**
     * Always asks for the first page (lastSeq 0) and replaces the whole list, so it also serves as
     * a full refresh.
     */
    suspend fun fetchComments(postId: Long): Result<List<PostComment>> {
        _commentLoadingStatus.value = LoadingStatus.LOADING

        val result = postRepository.fetchComments(postId, lastSeq = 0L, pageSize = FETCH_SIZE)

        if (result.isSuccess) {
            _comments.value = result.getOrThrow()
            _commentLoadingStatus.value = LoadingStatus.SUCCESS
        }

        result.onFailure {
            CalsazoApplication.getLogRepository().logError("Error occurred while fetching post detail.", "df_log", it)
            _commentLoadingStatus.value = LoadingStatus.FAILED
        }
        return result
    }

    /**
     * Returns a failure without touching any state when a fetch is already running.
     */
    suspend fun fetchMoreComments(postId: Long): Result<List<PostComment>> {
        if (_commentLoadingStatus.value == LoadingStatus.LOADING) {
            return Result.failure(Exception("Already loading"))
        }
        _commentLoadingStatus.value = LoadingStatus.LOADING

        // The cursor is the last entry of the flat list, which may be a reply, since replies are
        // stored inline.
        val lastSeq = comments.value?.lastOrNull()?.feedCommentSeq
        // Null when the list is unloaded or empty or the last entry has no seq; status becomes
        // FAILED and no request is sent.
        if (lastSeq == null) {
            _commentLoadingStatus.value = LoadingStatus.FAILED
            return Result.failure(Exception("Last seq is null"))
        }

        val result = postRepository.fetchComments(postId, lastSeq = lastSeq, pageSize = FETCH_SIZE)

        if (result.isSuccess) {
            val newComments = result.getOrThrow()
            // New pages are appended; nothing is deduplicated against what is already loaded.
            _comments.value = _comments.value?.plus(newComments)
            _commentLoadingStatus.value = LoadingStatus.SUCCESS
        }

        result.onFailure {
            CalsazoApplication.getLogRepository().logError("Error occurred while fetching post detail.", "df_log", it)
            _commentLoadingStatus.value = LoadingStatus.FAILED
        }

        return result
    }

    suspend fun commentPost(
        postId: Long,
        content: String,
        onStart: () -> Unit,
        onCount: (Long) -> Unit
    ): Result<List<PostComment>> {
        _insertCommentStatus.value = LoadingStatus.LOADING
        // Snapshot restored on failure, which also discards the temporary entry.
        val initialComments = _comments.value

        // The seq of the last top-level entry goes to the repository. For example, with [C(seq
        // 10), R(reply), C(seq 20), R(reply)] it is 20.
        val  lastSeq = _comments.value?.lastOrNull { it.commentViewType == 0 }?.feedCommentSeq
        val tmpComment =
            PostComment(
                commentViewType = 0,
                feedSeq = postId,
                user = userRepository.getUser().toPublicUser(),
                comment = content
            )
        // The temporary entry goes at the end, where top-level comments are appended; it is
        // skipped when the list is still null.
        _comments.value = _comments.value?.plus(tmpComment)
        // Called after the temporary entry is in the list, so the screen can scroll to it.
        onStart()

        val result = postRepository.commentPost(postId, content, lastSeq)

        if (result.isSuccess) {
            val newComments = result.getOrThrow()
            // remove drops the first entry equal to tmpComment, then all returned comments are
            // appended. If the server returns 3 comments, the list loses 1 entry and gains 3.
            _comments.value = _comments.value?.toMutableList()?.apply {
                remove(tmpComment)
                addAll(newComments)
            }
            // Receives the count of comments returned, for example 3L for three.
            onCount(newComments.size.toLong())
            CalsazoEventManager.logEvent(FirebaseAnalyticsEventConstants.ADD_COMMENT, null)
            _insertCommentStatus.value = LoadingStatus.SUCCESS
        }

        result.onFailure {
            CalsazoApplication.getLogRepository().logError("Error occurred while commenting post.", "df_log", it)
            _comments.value = initialComments
            _insertCommentStatus.value = LoadingStatus.FAILED
        }

        return result
    }

    suspend fun replyCommentPost(
        parentCommentSeq: Long,
        content: String,
        callback: (next: Boolean, commentSeq: Long) -> Unit
    ): Result<List<PostComment>> {
        _insertReplyCommentStatus.value = LoadingStatus.LOADING
        val previousComments = _comments.value
        // Last reply already under this parent; when it is null the reply goes right after the
        // parent itself.
        val targetComment = _comments.value?.lastOrNull { it.parentCommentSeq == parentCommentSeq }

        // This may be the parent's last reply rather than the parent itself. Its seq is what
        // reaches callback(false, ...) and feedCommentReplySeq.
        val parentComment = targetComment ?: _comments.value?.firstOrNull { it.feedCommentSeq == parentCommentSeq }

        if (parentComment == null) {
            _insertReplyCommentStatus.value = LoadingStatus.FAILED
            return Result.failure(Exception("Parent comment not found"))
        }
        // Fires before the network call with the seq of the anchor entry, which is either the last
        // reply or the parent.
        parentComment.feedCommentSeq?.let { callback(false, it) }
        val tmpComment =
            PostComment(
                parentCommentSeq = parentCommentSeq,
                commentViewType = 1,
                user = userRepository.getUser().toPublicUser(),
                comment = content
            )

        // The temporary reply appears at the same spot where the server's replies will later go.
        _comments.value = insertReplyIntoComments(
            comments = _comments.value?.toMutableList(),
            targetComment = targetComment,
            parentCommentSeq = parentCommentSeq,
            newReplies = listOf(tmpComment),
        )
        // The parent's seq is sent as feedCommentSeq, and the anchor's seq as feedCommentReplySeq.
        val result = postRepository.commentReplyPost(
            feedCommentSeq = parentCommentSeq,
            mainText = content,
            feedCommentReplySeq = parentComment.feedCommentSeq
        )

        if (result.isSuccess) {
            val newComments = result.getOrThrow()
            // The temporary reply is removed first, so the indexOfLast search in
            // insertReplyIntoComments finds the last real reply again.
            val updatedComments = _comments.value?.toMutableList()?.apply {
                remove(tmpComment)
            }
            _comments.value = insertReplyIntoComments(
                comments = updatedComments,
                targetComment = targetComment,
                parentCommentSeq = parentCommentSeq,
                newReplies = newComments
            )
            // Reports the seq of the last reply returned, for example so the screen can scroll to
            // it.
            newComments.last().feedCommentSeq?.let { callback(true, it) }
            CalsazoEventManager.logEvent(FirebaseAnalyticsEventConstants.ADD_COMMENT, null)
            _insertReplyCommentStatus.value = LoadingStatus.SUCCESS
        }

        result.onFailure {
            CalsazoApplication.getLogRepository().logError("Error occurred while replying comment.", "df_log", it)
            // The whole list returns to the state captured before the temporary reply, undoing any
            // other change made meanwhile.
            _comments.value = previousComments
            _insertReplyCommentStatus.value = LoadingStatus.FAILED
        }

        return result
    }

    /**
     * The list changes only after the server confirms the delete; there is no optimistic removal.
     */
    suspend fun deleteComment(comment: PostComment): Result<Unit> {
        _deleteCommentStatus.value = LoadingStatus.LOADING

        val result = postRepository.deleteComment(comment)

        if (result.isSuccess) {
            _comments.value = _comments.value?.minus(comment)

            // Replies whose parentCommentSeq matches the deleted comment's seq are removed too.
            // For example, deleting seq 10 also drops every entry with parentCommentSeq 10.
            val replies = _comments.value?.filter { it.parentCommentSeq == comment.feedCommentSeq }
            if (replies != null) {
                _comments.value = _comments.value?.minus(replies)
            }
            _deleteCommentStatus.value = LoadingStatus.SUCCESS
        }
        // Set whether the call succeeded or failed, after the status for the success case has been
        // updated.
        _isCommentDeleteSuccessful.value = result.isSuccess

        result.onFailure {
            CalsazoApplication.getLogRepository().logError("Error occurred while deleting comment.", "df_log", it)
            _deleteCommentStatus.value = LoadingStatus.FAILED
        }

        return result
    }
    /**
     * Removes only the reply itself; sibling replies and the parent stay.
     */
    suspend fun deleteReplyComment(comment: PostComment): Result<Unit> {
        _deleteReplyStatus.value = LoadingStatus.LOADING

        val result = postRepository.deleteReplyComment(comment)

        if (result.isSuccess) {
            _comments.value = _comments.value?.minus(comment)

            _deleteReplyStatus.value = LoadingStatus.SUCCESS
        }
        _isReplyDeleteSuccessful.value = result.isSuccess

        result.onFailure {
            CalsazoApplication.getLogRepository().logError("Error occurred while deleting comment.", "df_log", it)
            _deleteReplyStatus.value = LoadingStatus.FAILED
        }

        return result
    }

    suspend fun updateComment(commentId: Long, content: String): Result<PostComment> {
        _updateCommentStatus.value = LoadingStatus.LOADING

        val result = postRepository.updateComment(commentId, content)

        if (result.isSuccess) {
            val updatedComment = result.getOrThrow()
            // The server's copy replaces any entry with the same feedCommentSeq; the local list is
            // not edited before the call returns.
            _comments.value = _comments.value?.map {
                if (it.feedCommentSeq == updatedComment.feedCommentSeq) updatedComment
                else it
            }
            _updateCommentStatus.value = LoadingStatus.SUCCESS
        }

        result.onFailure {
            CalsazoApplication.getLogRepository().logError("Error occurred while updating comment.", "df_log", it)
            _updateCommentStatus.value = LoadingStatus.FAILED
        }

        // Set after the status flow, so observers of the flag see the list already updated on
        // success.
        _isCommentEditSuccessful.value = result.isSuccess
        return result
    }

    /**
     * Same flow as updateComment, except it uses the reply endpoint and the reply outcome flag.
     */
    suspend fun updateReplyComment(commentId: Long, content: String): Result<PostComment> {
        _updateCommentStatus.value = LoadingStatus.LOADING

        val result = postRepository.updateReplyComment(commentId, content)

        if (result.isSuccess) {
            val updatedComment = result.getOrThrow()
            _comments.value = _comments.value?.map {
                if (it.feedCommentSeq == updatedComment.feedCommentSeq) updatedComment
                else it
            }
            _updateCommentStatus.value = LoadingStatus.SUCCESS
        }

        result.onFailure {
            CalsazoApplication.getLogRepository().logError("Error occurred while updating comment.", "df_log", it)
            _updateCommentStatus.value = LoadingStatus.FAILED
        }

        _isReplyEditSuccessful.value = result.isSuccess
        return result
    }

    companion object {
        /**
         * Passed as pageSize for both the first page and later pages.
         */
        const val FETCH_SIZE = 300L

        // Inserts the replies right after the parent comment, or after its last existing reply.
        private fun insertReplyIntoComments(
            comments: MutableList<PostComment>?,
            targetComment: PostComment?,
            parentCommentSeq: Long,
            newReplies: List<PostComment>
        ): MutableList<PostComment>? {
            // With no existing reply, the insert goes after the parent. For example, with [C(seq
            // 10), C(seq 20)] and parent 10, the index is 0 and the replies land at 1.
            val insertIndex = if (targetComment == null) {
                comments?.indexOfFirst { it.feedCommentSeq == parentCommentSeq }
            } else {
                // With [C(seq 10), R(parent 10), C(seq 20)], the index is 1 and the replies land
                // at 2, before C(seq 20).
                comments?.indexOfLast { it.parentCommentSeq == parentCommentSeq }
            }

            // indexOfFirst and indexOfLast return -1 when nothing matches, which would insert at
            // position 0; replyCommentPost returns early before the first call when neither the
            // parent nor any reply is found.
            if (insertIndex != null) {
                comments?.addAll(insertIndex + 1, newReplies)
            }

            return comments
        }
    }
}
