/*
 * Keeps a local user record in step with the remote user service and serves profile and id
 * lookups. Construction starts a background getUserRemote refresh, and each successful id or
 * profile update repeats it, so the local store that getUser and getUserFlow read follows the
 * server. Remote calls return failures, including a null data body, as Result values instead of
 * throwing.
 */
package com.calsazo.data.feature.user.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.feature.user.local.UserLocalDataSource
import com.calsazo.data.feature.user.remote.UpdateUserRequestDto
import com.calsazo.data.feature.user.remote.UserRemoteDataSource
import com.calsazo.data.feature.user.remote.ValidateUserIdRequestDto
import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.user.ValidateUserId
import com.calsazo.domain.feature.user.model.ProfileStatistics
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.domain.feature.user.repository.UserRepository
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UserRepositoryImpl(
    private val logRepository: LogRepository,
    private val userLocalDataSource: UserLocalDataSource,
    private val userRemoteDataSource : UserRemoteDataSource,
    private val authRepository: AuthRepository,
) : UserRepository {

    init {
        // The launch is not awaited, so early getUser calls may see an empty store until the first
        // refresh finishes, and the returned Result is dropped.
        CoroutineScope(Dispatchers.IO).launch {
            getUserRemote()
        }
    }

    override suspend fun fetchProfileStatisticsByUserSeq(userId: Long): Result<ProfileStatistics> =
        runCatching {
            (userRemoteDataSource
                .fetchProfileStatistics(userId)
                .data ?: throw Exception("data is null"))
                .toProfileStatistics()
        }

    override suspend fun getUser(): User {
        // An empty store yields a default User, whereas getUserFlow emits one with nickname Guest.
        return userLocalDataSource.getUser()?.toModel() ?: User()
    }

    override suspend fun updateUserId(userId: String): Result<Unit> {
        val result = runCatching<Unit> {
            userRemoteDataSource.updateUserId(ValidateUserIdRequestDto(userId))
        }
        if (result.isSuccess) {
            // The refresh outcome is ignored, and the caller still gets the update's own result.
            getUserRemote()
        }
        return result
    }

    override suspend fun validateUserId(userId: String): Result<ValidateUserId> {
        return runCatching {
            (userRemoteDataSource.validateUserId(ValidateUserIdRequestDto(userId))
                .data?.validation ?: throw Exception("data is null")).let { validation ->
                    ValidateUserId.entries.find {
                        // A validation string that matches no entry name maps to INVALID, so only
                        // a null body or a thrown call fails.
                        it.name == validation
                    } ?: ValidateUserId.INVALID
                }
        }
    }

    override suspend fun getUserBySeq(userId: Long): Result<PublicUser> = runCatching {
        // Logged-in callers use the private endpoint, and both branches map to PublicUser.
        if (authRepository.isLoggedIn()) {
            (userRemoteDataSource
                .fetchUserPrivate(userId)
                .data ?: throw Exception("data is null"))
                .toPublicUser()
        } else {
            (userRemoteDataSource
                .fetchUserPublic(userId)
                .data ?: throw Exception("data is null"))
                .toPublicUser()
        }
    }

    /**
     * Only the first observed row counts; an empty list emits a Guest user.
     */
    override fun getUserFlow(): Flow<User> =
        userLocalDataSource.observeUser()
            .map { it.firstOrNull()?.toModel() ?: User(nickname = "Guest") }

    override suspend fun updateUser(user: User): Result<Unit> {
        val result = runCatching<Unit> {
            // The timestamp is set on a copy just before sending.
            val updatedUser = user.copy(offlineUpdatedAt = LocalDateTime.now())
            userRemoteDataSource.updateUser(UpdateUserRequestDto.fromUser(updatedUser))
        }

        if (result.isSuccess) {
            getUserRemote()
        }

        return result
    }

    suspend fun getUserRemote(): Result<Unit> = runCatching {
        val response = userRemoteDataSource.fetchMyInfoPrivate()
        // extractData only decides success or failure; the stored row comes from response.data,
        // and a null body stores nothing.
        CommonResponse.extractData(response)
            .onSuccess {
                // The local copy is refreshed from the response body itself
                response.data?.let { responseUser ->
                    userLocalDataSource.upsertUser(responseUser.toEntity())
                }
            }
            .onFailure {
                logRepository.logError("Failed to getUserRemote", it)
                // Rethrowing inside runCatching turns the logged error into a failed Result.
                throw it
            }
    }
}
