package com.calsazo.domain.feature.auth.repository

import com.calsazo.domain.feature.auth.model.AuthType
import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    fun isLoggedInFlow(): Flow<Boolean>

    /**
     * Every credential argument is nullable and passed together with authType; the outcome comes
     * back as a plain Boolean.
     */
    suspend fun signIn(id: String?, authType: AuthType, password: String?, token: String?, nonce: String?): Boolean

    suspend fun signUp(id: String?, authType: AuthType, password: String?, token: String?, nonce: String?): Boolean

    suspend fun verifyToken(token: String?): Boolean

    suspend fun signOut()

    suspend fun withdraw()
}
