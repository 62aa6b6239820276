package com.calsazo.calsazo.feature.version.viewmodel

import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.version.model.UpdateStatus
import com.calsazo.domain.feature.version.model.Version
import com.calsazo.domain.feature.version.repository.VersionRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.version.view.ForceSelectUpdateActivity
import com.calsazo.calsazo.feature.version.view.ForceUpdateActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VersionCheckViewModel(
    private val versionRepository: VersionRepository,
) : ViewModel() {

    /**
     * Stores the current version under "ai_dream_limit" only on success; a failure stores nothing.
     */
    fun getAIDreamLimit() {
        CoroutineScope(Dispatchers.IO).launch {
            versionRepository.getLimitations().onSuccess {
                CalsazoApplication.setPreference(it, "ai_dream_limit")
            }
        }
    }
    /**
     * Suspends instead of launching, so the caller gets the Result, whose value may be null.
     */
    suspend fun getVersion(): Result<Version> = versionRepository.getAndroidVersion()

    /**
     * The number of AI dreams the server allows; the caller stores it.
     */
    suspend fun getAiDreamLimit(): Result<Long> = versionRepository.getLimitations()

    /**
     * Asks the server's version policy about this app version: a required update opens
     * ForceUpdateActivity, a recommended one ForceSelectUpdateActivity. A failed check opens
     * neither.
     */
    suspend fun checkVersion() {
        getVersion().onSuccess { version ->
            when (version.updateStatus) {
                UpdateStatus.HARD -> ForceUpdateActivity.start(CalsazoApplication.getAppContext())
                UpdateStatus.SOFT -> ForceSelectUpdateActivity.start(CalsazoApplication.getAppContext())
                UpdateStatus.NONE -> {}
            }
        }
    }
}
