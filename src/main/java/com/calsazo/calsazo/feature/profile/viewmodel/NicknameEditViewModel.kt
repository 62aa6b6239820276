/*
 * Holds the nickname-edit state: the original nickname, the text field's current value, the save
 * status and the save-click events. setPrevUserNickname seeds both the original and the field, and
 * edits then go through setNicknameText. updateUserNickname skips the repository when the field
 * still matches the original. Otherwise it writes the cleaned nickname onto the fetched user.
 * onSaveClick only emits an event and does not save anything.
 */
package com.calsazo.calsazo.feature.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.user.repository.UserRepository
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NicknameEditViewModel(
    private val userRepository: UserRepository
) :
    ViewModel() {
    private var _prevUserNickname = ""
    val prevUserNickname
        get() = _prevUserNickname

    /**
     * Seeding the field with the same value means an untouched save is a no-op.
     */
    fun setPrevUserNickname(nickname: String) {
        _prevUserNickname = nickname
        setNicknameText(nickname)
    }

    private val _userNicknameTextFieldFlow = MutableStateFlow("")
    val userNicknameTextFieldFlow = _userNicknameTextFieldFlow.asStateFlow()
    fun setNicknameText(nickname: String) {
        _userNicknameTextFieldFlow.value = nickname
    }

    private val _isLoading = MutableStateFlow(LoadingStatus.DEFAULT)
    val isLoading = _isLoading.asStateFlow()

    suspend fun updateUserNickname(): Unit {
        // The raw field text is compared, so an original of "abc" and a field of "abc " differ,
        // and the trimmed "abc" is still sent.
        if (_userNicknameTextFieldFlow.value == _prevUserNickname) {
            _isLoading.value = LoadingStatus.SUCCESS
            return
        }
        _isLoading.value = LoadingStatus.LOADING
        // Trims surrounding whitespace, then removes every NUL character.
        val nickname =
            _userNicknameTextFieldFlow.value.trim().replace("\u0000", "")
        userRepository.run {
            // Reads the current user and changes only the nickname before updating.
            updateUser(getUser().copy(nickname = nickname)).onSuccess {
                _isLoading.value = LoadingStatus.SUCCESS
            }.onFailure {
                _isLoading.value = LoadingStatus.FAILED
            }
        }
    }

    /**
     * This flow has no replay, so a click reaches only the collectors active when it is emitted.
     */
    private val _clickEvent = MutableSharedFlow<NicknameEditClickEvent>()
    val clickEvent = _clickEvent.asSharedFlow()

    fun onSaveClick() {
        viewModelScope.launch {
            _clickEvent.emit(NicknameEditClickEvent.SaveClick)
        }
    }

}
