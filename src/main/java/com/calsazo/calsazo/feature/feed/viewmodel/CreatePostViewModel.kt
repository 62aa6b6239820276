/*
 * Keeps the post being written as a TempPost in a StateFlow, starting from the application-wide
 * draft, and edits it by replacing the whole value with copies, so the two derived image flows
 * recompute on every change. insertPostToServer uploads any draft image URIs in parallel, writes
 * the resulting URLs into the post, sends the post through PostRepository, and on success logs an
 * analytics event and clears the draft. saveDraft and clearDraft keep CalsazoApplication.tempPost
 * and the repository's stored draft in step.
 */
package com.calsazo.calsazo.feature.feed.viewmodel

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.image.repository.ImageRepository
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.domain.feature.post.model.TempPost
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.ContentUriRequestBody
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class CreatePostViewModel(
    private val postRepository: PostRepository,
    private val imageRepository: ImageRepository,
) : ViewModel() {

    // The editor starts from the draft the board screen made (its chosen board); restoreDraft puts a saved draft over it.
    private val _tempPost = MutableStateFlow(CalsazoApplication.tempPost ?: TempPost())
    val tempPost = _tempPost.asStateFlow()

    /**
     * Upload error messages go out here; with no replay, a collector that is not subscribed at
     * emit time never sees them.
     */
    private val _error = MutableSharedFlow<String>()
    val error = _error.asSharedFlow()

    /**
     * True when either the draft URIs or the post's images hold at least one entry; Eagerly keeps
     * the value current from construction, starting at false.
     */
    private val isImageVisible = _tempPost
        .map {
            (!it.draftImageUris.isNullOrEmpty() || !it.post?.images.isNullOrEmpty()).also {
                CalsazoApplication.getLogRepository().log("isImageVisible: $it", "df_log")
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * True only when one list has more than one entry, e.g. two draft URIs and no post images
     * gives true.
     */
    private val isIndicatorVisible = _tempPost
        .map { (it.draftImageUris?.size ?: 0) > 1 || (it.post?.images?.size ?: 0) > 1 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun clearDraft() {
        // The application copy is nulled only after the repository delete succeeds, so a failed
        // delete leaves the in-memory draft in place.
        postRepository.deleteTempPost()
            .onSuccess { CalsazoApplication.tempPost = null }
            .onFailure {
                CalsazoApplication.getLogRepository().logError("Failed to clear draft", "df_log", it)
            }
    }

    fun getSavedDraft() = postRepository.getTempPost()

    fun restoreDraft() {
        // The editor state is replaced only when the repository reports a draft and returns a
        // non-null one; otherwise it is left unchanged.
        if (postRepository.hasTempPost()) {
            postRepository.getTempPost()?.let { tempPost ->
                _tempPost.value = tempPost
            }
        }
    }

    suspend fun insertPostToServer(
        context: Context,
        title: String,
        content: String,
        user: PublicUser,
    ): Result<Post> {

        // With null draft URIs the upload step is skipped and the post keeps its current images.
        tempPost.value.draftImageUris?.map { Uri.parse(it) }?.let { draftImageUris ->
            // Uploads all draft images in parallel; failed uploads are left out of the result.
            coroutineScope {
                draftImageUris.map { draftImageUri ->
                    async {
                        // An upload that returns a failed Result becomes null silently, and a
                        // thrown exception emits an error and nulls images and URIs. Either way
                        // the later setPostImages call still stores the collected URLs, so with
                        // three URIs and one failure the post ends with two.
                        try {
                            val requestBody = ContentUriRequestBody(context, draftImageUri)
                            imageRepository
                                .uploadImage(requestBody, requestBody.fileName, draftImageUri.path)
                                .getOrNull()
                        } catch (e: Exception) {
                            _error.emit("Failed to upload image: ${e.message}")
                            setPostImages(null)
                            setImageUris(null)
                            null
                        }
                    }
                }.awaitAll().filterNotNull()
            }.let { urls: List<String> ->
                setPostImages(urls)
            }
        }

        // This needs a non-null post in the draft and uses whatever image list the upload step
        // left.
        val post = tempPost.value.post!!.copy(
            title = title,
            mainText = content,
            user = user
        )

        return postRepository.insertPost(post)
            .also {
                // The draft is cleared only after a successful insert, so a failed insert keeps it
                // for another try; the flags are sent as "TRUE"/"FALSE" strings.
                if (it.isSuccess) {
                    val bundle = Bundle()
                    bundle.putString("board_type", post.boardType.name)
                    bundle.putString("post_private",  if (post.isPrivate) "TRUE" else "FALSE")
                    bundle.putString("post_image", if (post.images.isNullOrEmpty()) "FALSE" else "TRUE")

                    CalsazoEventManager.logEvent("complete_new_post", bundle)
                    clearDraft()
                }
            }
    }

    fun hasDraft(): Boolean = postRepository.hasTempPost()

    fun getIsImageVisible() = isImageVisible
    fun getIsIndicatorVisible() = isIndicatorVisible

    fun saveDraft() {
        // The application field is set before persisting, so it holds the current state even when
        // the repository save fails.
        CalsazoApplication.tempPost = tempPost.value
        CalsazoApplication.tempPost?.let { tempPost ->
            postRepository.saveTempPost(tempPost)
                .onFailure {
                    CalsazoApplication.getLogRepository().logError(
                        "Failed to save draft",
                        "df_log",
                        it
                    )
                }
        }
    }

    fun setPostImages(images: List<String>?) {
        // Each post setter requires a non-null post inside the draft.
        _tempPost.value = _tempPost.value.run {
            copy(post = this.post!!.copy(images = images))
        }
    }

    fun setContent(content: String) {
        _tempPost.value = _tempPost.value.run {
            copy(post = this.post!!.copy(mainText = content))
        }
    }

    fun setPrivate(isPrivate: Boolean) {
        _tempPost.value = _tempPost.value.run {
            copy(post = this.post!!.copy(isPrivate = isPrivate))
        }
    }

    fun setTitle(title: String) {
        _tempPost.value = _tempPost.value.run {
            copy(post = this.post!!.copy(title = title))
        }
    }

    fun setImageUris(uris: List<String>?) {
        // Only draftImageUris changes, so this works even when the draft has no post.
        _tempPost.value = _tempPost.value.run { copy(draftImageUris = uris) }
    }

    companion object {
        /**
         * A null TempPost or null post counts as empty; otherwise all three of title, main text
         * and images must be blank or empty.
         */
        fun isDraftEmpty(post: TempPost?): Boolean {
            return post?.post?.title.isNullOrBlank() &&
                    post?.post?.mainText.isNullOrBlank() &&
                    post?.post?.images.isNullOrEmpty()
        }
    }
}
