/*
 * Runs backup restore and sync for the settings screen and exposes their status and progress as
 * read-only state flows. The restore path waits for the repository restore, rebalances priorities,
 * then marks success and sends a completion event. The sync path runs the repository's step
 * functions one at a time, updating a percentage as it goes. It ends with success and a backup
 * event, or with a failed status. Both methods return the launched Job.
 */
package com.calsazo.calsazo.feature.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calsazo.domain.feature.manual.repository.ManualRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.domain.global.repository.SyncRepository
import com.calsazo.calsazo.global.event.CalsazoEvents

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SyncViewModel @Inject constructor(
    private val syncRepository: SyncRepository,
    private val manualRepository: ManualRepository
) : ViewModel() {
    // status
    private val _restoreStatus = MutableStateFlow<LoadingStatus>(LoadingStatus.DEFAULT)
    val restoreStatus: StateFlow<LoadingStatus> = _restoreStatus.asStateFlow()

    private val _syncStatus = MutableStateFlow<LoadingStatus>(LoadingStatus.DEFAULT)
    val syncStatus: StateFlow<LoadingStatus> = _syncStatus.asStateFlow()

    /**
     * Only sync updates this, which runs from 0.0 to 100.0.
     */
    private val _progressPercent = MutableStateFlow<Double>(0.0)
    val progressPercent: StateFlow<Double> = _progressPercent.asStateFlow()

    fun restore(): Job = viewModelScope.launch {
        _restoreStatus.emit(LoadingStatus.LOADING)
        // join suspends until the restore job finishes, so rebalancing and the success status come
        // only after it.
        syncRepository.restore().join()
        manualRepository.reBalanceDreamPriority()
        _restoreStatus.emit(LoadingStatus.SUCCESS)
        CalsazoEvents.sendCompleteRestoreEvent()
    }

    // Runs each sync step in order, reporting progress; stops at the first failed step
    fun sync(): Job = viewModelScope.launch {
        _progressPercent.emit(0.0)
        _syncStatus.emit(LoadingStatus.LOADING)

        val syncFunctions = syncRepository.getSyncFunctions()
        val functionCount = syncFunctions.size.toDouble()

        syncFunctions.forEachIndexed { index, syncFunction ->
            val currentPercent = index / functionCount * 100.0
            // The percent counts steps already done: with 4 steps it emits 0, 25, 50 and 75, then
            // 100 after the loop. With no steps the loop is skipped and it goes straight to 100.
            _progressPercent.emit(currentPercent)
            val result = syncFunction.invoke()
            if (result.isFailure) {
                _syncStatus.emit(LoadingStatus.FAILED)
                // This leaves progress at its last value and skips the backup event.
                return@launch
            }
        }

        _progressPercent.emit(100.0)
        _syncStatus.emit(LoadingStatus.SUCCESS)
        CalsazoEvents.sendCompleteBackUpEvent()
    }

    companion object {
        private const val MIN_PERCENT = 0.0
        private const val MAX_PERCENT = 100.0
    }
}
