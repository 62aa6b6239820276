package com.calsazo.domain.feature.version.repository

import com.calsazo.domain.feature.version.model.Version

/**
 * Both reads return Version, so their fields compare directly.
 */
interface VersionRepository {
    suspend fun getLatestVersion(): Version
    suspend fun getCurrentVersion(): Version
}
