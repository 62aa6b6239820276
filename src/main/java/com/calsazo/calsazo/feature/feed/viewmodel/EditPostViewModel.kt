/*
 * Holds an editable copy of a post in a StateFlow and derives image and indicator visibility flags
 * from it. setPost must run before any edit, since those paths dereference the post with !!.
 * updatePost uploads any draft image URIs concurrently, replaces the post's images with the
 * returned URLs, applies the new title and text, then sends the post to the repository. Upload
 * exceptions are reported through the error flow.
 */
package com.calsazo.calsazo.feature.feed.viewmodel

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.image.repository.ImageRepository
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.TempPost
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.calsazo.feature.feed.view.edit.EditPostMainActivity
import com.calsazo.calsazo.global.ContentUriRequestBody
import java.time.LocalDateTime
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class EditPostViewModel(
    private val postRepository: PostRepository,
    private val imageRepository: ImageRepository,
) : ViewModel() {

    /**
     * Each mutation replaces the value with a copy, so collectors of tempPost always receive a new
     * snapshot.
     */
    private val _tempPost = MutableStateFlow(TempPost())
    val tempPost: StateFlow<TempPost> = _tempPost.asStateFlow()

    /**
     * With no replay or buffer, a message emitted while nothing collects is dropped.
     */
    private val _error = MutableSharedFlow<String>()
    val error = _error.asSharedFlow()

    /**
     * True unless both draft URIs and stored images are null or empty; for example, no drafts plus
     * one stored URL gives true.
     */
    val isImageVisible = _tempPost
        .map { !(it.draftImageUris.isNullOrEmpty() && it.post!!.images.isNullOrEmpty()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * True when either list has more than one entry; for example, one draft and two stored images
     * gives true.
     */
    val isIndicatorVisible = _tempPost
        .map { (it.draftImageUris?.size ?: 0) > 1 || (it.post!!.images?.size ?: 0) > 1 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun setPost(setPost: Post) {
        // Building a fresh TempPost also discards any draft URIs from earlier edits.
        _tempPost.value = TempPost(post = setPost)
    }

    suspend fun updatePost(activity: EditPostMainActivity, updatedTitle: String, updatedMainText: String): Result<Unit> {
        // The activity serves as the Context for reading content URIs, and the uploaded URLs
        // replace the stored images entirely.
        _tempPost.value.draftImageUris?.let { uris ->
            updateImages(uploadImages(uris.map { it.toUri() }, activity))
        }
        // Title and main text are applied in two copies, each stamping its own updatedAt.
        _tempPost.value = _tempPost.value.copy(
            post = _tempPost.value.post!!.copy(
                updatedAt = LocalDateTime.now(),
                title = updatedTitle
            )
        )
        _tempPost.value = _tempPost.value.copy(
            post = _tempPost.value.post!!.copy(
                updatedAt = LocalDateTime.now(),
                mainText = updatedMainText
            )
        )
        // Draft URIs are left in state after the update.
        return postRepository.updatePost(_tempPost.value.post!!)
    }

    /**
     * Passing null clears the images; every call also stamps updatedAt.
     */
    fun updateImages(updatedUrls: List<String>?) {
        _tempPost.value = _tempPost.value.copy(
            post = _tempPost.value.post!!.copy(
                updatedAt = LocalDateTime.now(),
                images = updatedUrls
            )
        )
    }

    /** Appends one image URL (such as a chosen discover image) to the post's images. */
    fun addImageUrl(imageUrl: String) {
        updateImages(_tempPost.value.post.images.orEmpty() + imageUrl)
    }

    fun updateAnonymous(isPrivate: Boolean) {
        // Unlike the other edits, this does not stamp updatedAt.
        _tempPost.value = _tempPost.value.copy(post = _tempPost.value.post!!.withPrivate(isPrivate))
    }

    fun updateImageUris(setUris: List<String>?) {
        // Only the drafts change; the post itself is untouched.
        _tempPost.value = _tempPost.value.copy(
            draftImageUris = setUris
        )
    }

    /**
     * Uploads all images concurrently. A failed upload reports the error and clears the post's images.
     */
    private suspend fun uploadImages(
        imageUris: List<Uri>,
        context: Context
    ): List<String> =
        coroutineScope {
            // coroutineScope waits for every upload, and awaitAll keeps results in input order.
            imageUris.map { uri ->
                async {
                    try {
                        val file = ContentUriRequestBody(context, uri)
                        val imageMultipartBody = file.fileName
                        // A failed Result becomes null via getOrNull and is dropped silently; only
                        // thrown exceptions reach the catch.
                        val result = imageRepository.uploadImage(
                            file,
                            imageMultipartBody,
                            uri.path
                        ).getOrNull()
                        result
                    } catch (e: Exception) {
                        _error.emit("Failed to upload image: ${e.message}")
                        updateImages(null)
                        updateImageUris(null)
                        null
                    }
                }
            }.awaitAll().filterNotNull()
        }
}
