/*
 * Keeps the current pet in a state flow and derives display values from it: level label, animation
 * resource, label color, exp text, daily feed count and the max-level effect flag. Only feedPet
 * and getPetInfoWithLastAttend write the pet, so every derived flow refreshes after either
 * succeeds. Separate loading-status flows track loading and feeding, and listener callbacks report
 * each outcome to the caller. Derived flows are shared eagerly and start at null, so observers see
 * null before the first mapped value arrives.
 */
package com.calsazo.calsazo.feature.pet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.common.preferences.PointPreferenceUtils
import com.calsazo.domain.feature.pet.PetEvolution
import com.calsazo.domain.feature.pet.PetExpDecreaseListener
import com.calsazo.domain.feature.pet.PetFeedListener
import com.calsazo.domain.feature.pet.PetSpecies
import com.calsazo.domain.feature.pet.model.Pet
import com.calsazo.domain.feature.pet.repository.PetRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PetViewModel(
    private val petRepository: PetRepository,
) : ViewModel() {

    private val _petFlow = MutableStateFlow<Pet?>(null)
    val petFlow = _petFlow.asStateFlow()
    /**
     * Tracks only the pet-info load; feeding has its own status below, so the two can be in
     * different states.
     */
    private val _petLoadingStatus: MutableStateFlow<LoadingStatus> = MutableStateFlow(LoadingStatus.DEFAULT)
    val petLoadingStatus = _petLoadingStatus.asStateFlow()
    /**
     * Also acts as the feed guard: it is set to LOADING before the coroutine starts, and feedPet
     * checks it first.
     */
    private val _petFeedLoadingStatus: MutableStateFlow<LoadingStatus> = MutableStateFlow(LoadingStatus.DEFAULT)
    val petFeedLoadingStatus = _petFeedLoadingStatus.asStateFlow()

    val levelText = petFlow
        .map { pet ->
            val level = pet?.level ?: 0L

            // With no pet the level counts as 0, giving "Lv.0"; any level at or above MAX's level
            // shows "Lv.MAX".
            if (level >= PetEvolution.MAX.level) "Lv.MAX"
            else "Lv.${level}"
        }
        .toStateFlow()

    /**
     * Picks the raw animation by evolution, then species; a null pet falls back to EVOL1_DEFAULT
     * and ASHES.
     */
    val riv = petFlow
        .map { pet ->
            val evolution = pet?.evolution ?: PetEvolution.EVOL1_DEFAULT
            val species = pet?.species ?: PetSpecies.ASHES
            when (evolution) {
                PetEvolution.EVOL1_DEFAULT -> when (species) {
                    PetSpecies.ASHES -> R.raw.fora_friend_ashes_evol1
                }
                PetEvolution.EVOL2 -> when (species) {
                    PetSpecies.ASHES -> R.raw.fora_friend_ashes_evol2
                }
                PetEvolution.EVOL3 -> when (species) {
                    PetSpecies.ASHES -> R.raw.fora_friend_ashes_evol3
                }
                PetEvolution.MAX -> when (species) {
                    // MAX reuses the third-evolution resource.
                    PetSpecies.ASHES -> R.raw.fora_friend_ashes_evol3
                }
            }
        }
        .toStateFlow()

    val levelTextColor = petFlow
        .map { pet ->
            val evolution = PetEvolution.fromLevel(pet?.level)
            return@map when (evolution) {
                PetEvolution.EVOL1_DEFAULT -> R.color.trueWhite
                PetEvolution.EVOL2 -> R.color.trueWhite
                PetEvolution.EVOL3 -> R.color.trueBlack
                PetEvolution.MAX -> R.color.trueBlack
            }
        }
        .toStateFlow()

    val expText = petFlow
        .map { pet ->
            when {
                pet == null -> ""
                // At max level the threshold is dropped, e.g. "(350)" instead of "(120/200)".
                pet.level >= PetEvolution.MAX.level -> "(${pet.exp})"
                else -> "(${pet.exp}/${pet.expThreshold})"
            }
        }
        .toStateFlow()

    val todayFeedCount = petFlow
        .map { "(${it?.todayExpChange}/${it?.dailyMaxExpChange})" }
        .toStateFlow()

    val isMaxLevelEffectVisible = petFlow
        .map { it?.isLevelEverReachedMax ?: false }
        .toStateFlow()

    fun feedPet(feedListener: PetFeedListener) {
        // A second call while a feed is in flight shows the in-progress message and sends no
        // request.
        if (_petFeedLoadingStatus.value == LoadingStatus.LOADING) {
            feedListener.showFeedInProgressMessage()
            return
        }

        _petFeedLoadingStatus.value = LoadingStatus.LOADING
        viewModelScope.launch {
            // With no pet loaded, the status returns to DEFAULT and no listener callback fires.
            val currentPet = _petFlow.value ?: run {
                _petFeedLoadingStatus.value = LoadingStatus.DEFAULT
                return@launch
            }

            // The 100-point minimum matches the amount sent to the repository below.
            if (PointPreferenceUtils.currentPoint < 100L) {
                _petFeedLoadingStatus.value = LoadingStatus.FAILED
                feedListener.onNotEnoughPoints()
                return@launch
            }

            if (currentPet.isDailyExpLimitReached) {
                _petFeedLoadingStatus.value = LoadingStatus.FAILED
                feedListener.onDailyLimitReached()
                return@launch
            }

            val result = petRepository.feedPet(100L, currentPet.petSeq)

            result.onSuccess { updatedPet ->
                _petFeedLoadingStatus.value = LoadingStatus.SUCCESS
                _petFlow.value = updatedPet

                // Evolution is reported before the level or exp callback, so onEvolve can fire
                // together with one of them.
                if (currentPet.canEvolveTo(updatedPet)) {
                    feedListener.onEvolve(updatedPet)
                }

                // On each success exactly one of onLevelDecreased or onExpChanged fires, chosen by
                // this comparison.
                if (currentPet.isLowerLevelThan(updatedPet)) {
                    feedListener.onLevelDecreased(updatedPet)
                } else {
                    feedListener.onExpChanged(updatedPet)
                }
            }.onFailure {
                _petFeedLoadingStatus.value = LoadingStatus.FAILED
                feedListener.onFailure()
            }
        }
    }

    /**
     * Loads the pet together with its last-attend comparison for ASHES, reports any exp change to
     * the listener, then publishes the pet.
     */
    fun getPetInfoWithLastAttend(petExpDecreaseListener: PetExpDecreaseListener) {
        _petLoadingStatus.value = LoadingStatus.LOADING
        viewModelScope.launch {
            petRepository.getPetInfoWithLastAttend(PetSpecies.ASHES).onSuccess { attendDto ->

                val previousPet = attendDto.lastPet
                val currentPet = attendDto.currentPet

                // With both pets present, a decrease takes precedence over an increase, and
                // exactly one exp callback fires.
                if (previousPet != null && currentPet != null){
                    when {
                        attendDto.isExpDecreased -> petExpDecreaseListener.onExpDecreased(previousPet, currentPet)
                        attendDto.isExpIncreased -> petExpDecreaseListener.onExpIncreased(previousPet, currentPet)
                        else -> petExpDecreaseListener.onNoExpChange(currentPet)
                    }
                    // A level drop is reported in addition to the exp callback, after it.
                    if (attendDto.isLevelDecreased) {
                        petExpDecreaseListener.onLevelDecreased(previousPet, currentPet)
                    }
                } else if (currentPet != null) {
                    // With only a current pet, no change can be compared, so only onNoExpChange
                    // fires.
                    petExpDecreaseListener.onNoExpChange(currentPet)
                }
                // A null current pet is published as null with SUCCESS, and no callback fires.
                _petFlow.value = currentPet
                _petLoadingStatus.value = LoadingStatus.SUCCESS
            }.onFailure {
                // On failure the previously published pet stays in place.
                _petLoadingStatus.value = LoadingStatus.FAILED
            }
        }
    }

    // Shares the flow eagerly in the view model's scope, starting from null.
    fun <T> Flow<T>.toStateFlow(): StateFlow<T?> =
        stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
