/*
 * Keeps the profile inside the stored auth record: reads map the user of the first auth row to a
 * Profile, and updates write a changed copy of that row back.
 */
package com.calsazo.data.feature.profile.local

import com.calsazo.data.feature.auth.local.AuthEntity
import com.calsazo.data.feature.auth.local.AuthLocalDataSource
import com.calsazo.domain.feature.profile.model.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProfileLocalDataSource(
    private val authLocalDataSource: AuthLocalDataSource
) {
    suspend fun getProfile(): Profile? {
        val authEntity = authLocalDataSource.selectAll().firstOrNull()

        return authEntity?.user?.toProfile()
    }

    fun getProfileFlow(): Flow<Profile?> =
        authLocalDataSource.selectAllFlow()
            .map { it.firstOrNull()?.user?.toProfile() }

    suspend fun updateProfile(profile: Profile) {
        // With no auth row stored, the update is dropped silently.
        val authEntity = authLocalDataSource.selectAll().firstOrNull() ?: return
        authLocalDataSource.insertAll(authEntity.update(profile))
    }
}
