/*
 * Storage contract for the cached user: read, observe, upsert and delete.
 */
package com.calsazo.data.feature.user.local

import kotlinx.coroutines.flow.Flow

interface UserLocalDataSource {
    suspend fun getUser(): UserEntity?
    fun observeUser(): Flow<List<UserEntity>>
    suspend fun upsertUser(user: UserEntity)
    suspend fun deleteUser()
}
