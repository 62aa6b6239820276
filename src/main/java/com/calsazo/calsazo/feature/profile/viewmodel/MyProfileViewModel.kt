/*
 * Exposes the signed-in user's profile to the profile screen as separate state flows, each derived
 * from one user flow, alongside the goals flow and fetched statistics. Every update method reads
 * the current user from the repository, copies it with one field changed and passes the copy to
 * updateUser, so each change starts from the repository's current user. Statistics load
 * asynchronously into a private mutable flow that is exposed read-only.
 */
package com.calsazo.calsazo.feature.profile.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.image.repository.ImageRepository
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.feature.user.model.ProfileStatistics
import com.calsazo.domain.feature.user.repository.UserRepository
import com.calsazo.calsazo.global.ContentUriRequestBody
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MyProfileViewModel(
    private val todoRepository: TodoRepository,
    private val userRepository: UserRepository,
    private val imageRepository: ImageRepository
) : ViewModel() {
    /**
     * Single upstream for all the per-field flows below; each map collects it separately.
     */
    val myProfileInfo = userRepository.getUserFlow()

    /**
     * Eagerly starts collecting in viewModelScope at construction, so values are ready before the
     * UI subscribes; until the first user arrives, readers see the default, here an empty string.
     */
    val profileImage = myProfileInfo.map { it.image }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val nickname = myProfileInfo.map { it.nickname }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val userId = myProfileInfo.map { it.userId }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val isPrivate = myProfileInfo.map { it.isPrivateAccount }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val tags = myProfileInfo.map { it.tags }.stateIn(viewModelScope, SharingStarted.Eagerly, ArrayList())
    val bio = myProfileInfo.map { it.biography }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    /**
     * 0L is the placeholder value until the first user is emitted.
     */
    val userSeq = myProfileInfo.map { it.seq }.stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    val dreamsFlow = todoRepository.getGoalsFlow()

    /** True once the profile feed has shown its first page or a status layout. */
    val _isPostsLoaded = MutableStateFlow(false)

    private val _myProfileStatistics = MutableStateFlow(ProfileStatistics())
    val myProfileStatistics = _myProfileStatistics.asStateFlow()

    /**
     * The run block only groups the two steps so that the function returns updateUser's result.
     */
    suspend fun updateProfileImage(newImage: String) = run {
        val user = userRepository.getUser()
        userRepository.updateUser(user.copy(image = newImage))
    }

    suspend fun updateProfileTags(newTags: ArrayList<String>) {
        val user = userRepository.getUser()
        userRepository.updateUser(user.copy(tags = newTags))
    }

    suspend fun uploadImage(context: Context, uri: Uri) = run {
        val requestBody = ContentUriRequestBody(context, uri)
        // The file name comes from the same request body that streams the content URI.
        imageRepository.uploadImage(requestBody, requestBody.fileName, uri.path)
    }

    /**
     * Launches in viewModelScope instead of suspending, so callers don't wait; on failure the
     * previous statistics stay, since only onSuccess writes the value.
     */
    fun refreshMyFeedStatistics() {
        viewModelScope.launch {
            val user = userRepository.getUser()
            userRepository.fetchProfileStatisticsByUserSeq(user.seq).onSuccess { ps ->
                _myProfileStatistics.value = ps
            }
        }
    }

    suspend fun updateMyProfileIsPrivate(isPrivate: Boolean) = run {
        val user = userRepository.getUser()
        userRepository.updateUser(user.copy(isPrivateAccount = isPrivate))
    }

    /**
     * Sends the stored user to updateUser as it is, with no field changed.
     */
    suspend fun updateMyProfileRemote() = userRepository.updateUser(userRepository.getUser())

    suspend fun updateProfileBio(newBio: String) {
        val user = userRepository.getUser()
        userRepository.updateUser(user.copy(biography = newBio))
    }

    suspend fun fetchUser(): User {
        return userRepository.getUser()
    }
}
