package com.calsazo.domain.feature.auth.repository

import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.auth.model.AuthType
import com.calsazo.domain.feature.auth.model.LogInResponseStatus
import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    suspend fun deleteAccount(): Result<Unit>

    suspend fun logout(deviceUuid: String): Result<Unit>

    fun isLoggedInFlow(): Flow<Boolean>

    /**
     * The email and the sign-in provider's id (ssoId) identify the account; the device id and
     * push token register this device with it.
     */
    suspend fun signUp(email: String, type: AuthType, deviceUuid: String, pushToken: String, ssoId: String): Result<LogInResponseStatus>

    suspend fun login(email: String, type: AuthType, deviceUuid: String, pushToken: String, ssoId: String): Result<LogInResponseStatus>

    suspend fun isLoggedIn(): Boolean

    /** The signed-in user as stored on the device; an empty User when there is none. */
    suspend fun getCurrentUser(): User
}
