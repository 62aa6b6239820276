/*
 * Contract for stored tokens, with a shared default that rewrites only the access token.
 */
package com.calsazo.data.feature.auth.local

import kotlinx.coroutines.flow.Flow

interface AuthLocalDataSource {
    fun observeTokens(): Flow<List<TokenEntity>>
    suspend fun getTokens(): List<TokenEntity>
    /**
     * Only the first stored entry is changed and its refresh fields are kept; with no stored
     * tokens nothing is saved.
     */
    suspend fun updateAccessToken(accessToken: String, expiredAt: String) {
        getTokens().firstOrNull()?.let {
            saveToken(it.copy(accessToken = accessToken, accessTokenExpiredAt = expiredAt))
        }
    }
    suspend fun saveToken(tokenEntity: TokenEntity)
    suspend fun clearTokens()
}
