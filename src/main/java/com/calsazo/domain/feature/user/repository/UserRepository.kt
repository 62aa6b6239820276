/*
 * Declares user operations: reading the stored user once or as a Flow, updating it, and looking up
 * other users' public data and statistics by a numeric seq. Remote calls that can fail return
 * Result, while getUser returns a User directly.
 */
package com.calsazo.domain.feature.user.repository

import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.domain.feature.user.ValidateUserId
import com.calsazo.domain.feature.user.model.ProfileStatistics
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    /**
     * The parameter is named userId but is a Long seq, as in getUserBySeq, unlike the String id in
     * updateUserId.
     */
    suspend fun fetchProfileStatisticsByUserSeq(userId: Long): Result<ProfileStatistics>

    /**
     * The signed-in user as stored on this device; a placeholder User when none is stored.
     */
    suspend fun getUser(): User

    suspend fun updateUserId(userId: String): Result<Unit>

    suspend fun validateUserId(userId: String): Result<ValidateUserId>

    suspend fun getUserBySeq(userId: Long): Result<PublicUser>

    fun getUserFlow(): Flow<User>

    suspend fun updateUser(user: User): Result<Unit>
}
