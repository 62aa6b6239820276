package com.calsazo.domain.feature.user.repository

import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.user.ValidateUserId
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    /**
     * Emissions may be null, so collectors must handle a missing user.
     */
    val userFlow: Flow<User?>

    suspend fun getUserById(id: Long): User?

    suspend fun getUserNameById(id: Long): String

    suspend fun getCurrentUser(): User?

    suspend fun checkNickname(nickname: String): Boolean

    suspend fun validateUserId(userId: String): ValidateUserId

    suspend fun updateUser(user: User)
}
