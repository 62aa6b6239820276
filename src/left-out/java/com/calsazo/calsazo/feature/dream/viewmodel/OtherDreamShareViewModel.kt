/*
 * Holds another user's dreams fetched from UserRepository and exposes values derived from them.
 * Until fetchDreams succeeds the source stays null, so each derived flow shows its own default,
 * and each starts collecting only when first observed.
 */
package com.calsazo.calsazo.feature.dream.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.domain.feature.user.repository.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class OtherDreamShareViewModel(private val userRepository: UserRepository) : ViewModel() {

    private val _otherGoals = MutableStateFlow<Dreams?>(null)

    val publicDreams = _otherGoals.map { dreams ->
        dreams?.filter { !it.isPrivate }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val numberOfPublicDreams = _otherGoals.map {
        publicDreams.value?.size.toString()
    }.stateIn(viewModelScope, SharingStarted.Lazily, "0")

    /**
     * Null counts as existing, so before any load succeeds this reports true rather than an empty
     * state.
     */
    private val isDreamExist = _otherGoals.map { dreams ->
        dreams?.isNotEmpty() ?: true
    }.stateIn(viewModelScope, SharingStarted.Lazily, true)

    private val isPublicDreamExist = _otherGoals.map { dreams ->
        dreams?.any { !it.isPrivate } ?: false
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * The isNotEmpty check is needed because all returns true on an empty collection; without it,
     * no dreams would read as only private.
     */
    private val isOnlyPrivateDreamExist = _otherGoals.map { dreams ->
        dreams?.let { it.isNotEmpty() && it.all { dream -> dream.isPrivate } } ?: false
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * A failed fetch keeps the previously stored dreams and still hands the failure back to the
     * caller.
     */
    suspend fun fetchDreams(): Result<Dreams> {
        val result = userRepository.getDreams(0L)
        if (result.isSuccess) {
            _otherGoals.value = result.getOrNull()
        }
        return result
    }

}
