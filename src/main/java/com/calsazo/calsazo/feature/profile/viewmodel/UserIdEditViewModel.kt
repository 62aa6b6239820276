/*
 * Drives a username edit screen: typed text is debounced, checked locally for being empty,
 * matching the seeded id or using disallowed characters, and only then checked remotely through
 * the repository. Each check writes a result and a loading status to state flows, and errorMessage
 * derives display text from the result. Save clicks go out as one-off events, and updateUserId
 * submits the current text.
 */
package com.calsazo.calsazo.feature.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.user.ValidateUserId
import com.calsazo.domain.feature.user.repository.UserRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class UserIdEditViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Set only by onUserIdChanged; a debounced value equal to it is reported as SAME_AS_CURRENT
     * instead of being sent to the repository.
     */
    private var prevUserId = ""
    private val mutableUserIdTextField = MutableStateFlow("")
    val userIdTextFieldFlow = mutableUserIdTextField.asStateFlow()

    private val mutableResultType = MutableStateFlow(UserNameResult.SAME_AS_CURRENT)
    val resultType = mutableResultType.asStateFlow()

    private val mutableIsLoading = MutableStateFlow(LoadingStatus.DEFAULT)
    val isLoading = mutableIsLoading.asStateFlow()

    /**
     * OK and SAME_AS_CURRENT map to an empty string; Eagerly starts collecting at once, so the
     * value is current before any subscriber arrives.
     */
    val errorMessage = mutableResultType.map { result ->
        when (result) {
            UserNameResult.DUPLICATED, UserNameResult.INVALID -> "Username is not available."
            UserNameResult.EMPTY -> "Enter a username to continue."
            UserNameResult.NETWORK_ERROR -> "Network error occurred. Please try again."
            UserNameResult.UNKNOWN -> "An unknown error occurred. Please try again."
            else -> ""
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = "")

    /**
     * No replay: an event emitted while nothing collects is dropped.
     */
    private val mutableClickEvent = MutableSharedFlow<ProfileEditClickEvent>()
    val clickEvent = mutableClickEvent.asSharedFlow()

    companion object {
        // The whole string must be one or more lowercase letters, digits or underscores: "cal_1"
        // passes, while "Cal" and "a-b" fail.
        private val VALID_USER_ID = "^[a-z0-9_]+$".toRegex()
    }

    init {
        viewModelScope.launch {
            // Debounce keeps only the last text after a 300 ms pause, so typing "a", "ab", "abc"
            // quickly triggers one check, of "abc".
            mutableUserIdTextField
                .debounce(300L)
                .collect { userId ->
                    mutableIsLoading.value = LoadingStatus.LOADING
                    // Local rejections set FAILED right after LOADING and skip the network call.
                    if (userId.isEmpty()) {
                        mutableResultType.value = UserNameResult.EMPTY
                        mutableIsLoading.value = LoadingStatus.FAILED
                        return@collect
                    }

                    if (userId == prevUserId) {
                        mutableResultType.value = UserNameResult.SAME_AS_CURRENT
                        mutableIsLoading.value = LoadingStatus.FAILED
                        return@collect
                    }

                    if (!VALID_USER_ID.matches(userId)) {
                        mutableResultType.value = UserNameResult.INVALID
                        mutableIsLoading.value = LoadingStatus.FAILED
                        return@collect
                    }

                    val result = validateUserId(userId)
                    result.onSuccess { validation ->
                        mutableResultType.value = when (validation) {
                            ValidateUserId.OK -> UserNameResult.OK
                            ValidateUserId.ALREADY_EXISTS -> UserNameResult.DUPLICATED
                            ValidateUserId.INVALID -> UserNameResult.INVALID
                        }
                        mutableIsLoading.value = LoadingStatus.SUCCESS
                    }
                    result.onFailure {
                        // A failed call is reported as a network error only when the app reports
                        // no connectivity.
                        mutableResultType.value = if (!CalsazoApplication.isNetworkAvailable.value) {
                            UserNameResult.NETWORK_ERROR
                        } else {
                            UserNameResult.UNKNOWN
                        }
                        mutableIsLoading.value = LoadingStatus.FAILED
                    }
                }
        }
    }

    private suspend fun validateUserId(userId: String): kotlin.Result<ValidateUserId> {
        return userRepository.validateUserId(userId)
    }

    /**
     * Seeds the field with the existing id, so the first check lands on SAME_AS_CURRENT.
     */
    fun onUserIdChanged(userId: String) {
        prevUserId = userId
        updateUserIdText(userId)
    }

    fun updateUserIdText(value: String) {
        mutableUserIdTextField.value = value
    }

    fun onSaveClick() {
        viewModelScope.launch {
            mutableClickEvent.emit(ProfileEditClickEvent.SaveClick)
        }
    }

    /**
     * Sends whatever is in the field now, whether or not the last check passed.
     */
    suspend fun updateUserId() {
        val userId = mutableUserIdTextField.value
        userRepository.updateUserId(userId)
    }

}
