package com.calsazo.calsazo.feature.version.viewmodel

import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.version.repository.VersionRepository
import com.calsazo.calsazo.CalsazoApplication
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
            versionRepository.getCurrentVersion().onSuccess {
                CalsazoApplication.setPreference(it, "ai_dream_limit")
            }
        }
    }
    /**
     * Suspends instead of launching, so the caller gets the Result, whose value may be null.
     */
    suspend fun getVersion(): Result<Long?> = versionRepository.getLatestVersion()
}
