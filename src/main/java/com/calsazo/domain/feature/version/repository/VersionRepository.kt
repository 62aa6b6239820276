package com.calsazo.domain.feature.version.repository

import com.calsazo.domain.feature.version.model.Version

/**
 * What the server says of this app version, and the limits it sets.
 */
interface VersionRepository {
    suspend fun getAndroidVersion(): Result<Version>
    /**
     * How many dreams the AI may make for the user.
     */
    suspend fun getLimitations(): Result<Long>
}
