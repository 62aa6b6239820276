/*
 * Connects the app's sign-up, login, logout and account-deletion flows to the remote auth service
 * and to local storage, and reports signed-in state from the stored tokens. Login and sign-up call
 * the server, and on success save the user's id, nickname and profile URL to preferences, the
 * token and user row locally, then refresh points and diary entries. Logout and deletion reset the
 * point balance, local pet info, the "lastSyncAt" value and the database tables. Every public
 * operation returns a Result, and failures are logged rather than thrown. Signed-in state is only
 * the presence of a stored token.
 */
package com.calsazo.data.feature.auth.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.common.preferences.PointPreferenceUtils
import com.calsazo.common.preferences.UserPreferenceUtils
import com.calsazo.common.preferences.repository.PreferencesRepository
import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.feature.auth.local.AuthLocalDataSource
import com.calsazo.data.feature.auth.remote.AuthRemoteDataSource
import com.calsazo.data.feature.auth.remote.LogInRequestDto
import com.calsazo.data.feature.auth.remote.LogoutRequestDto
import com.calsazo.data.feature.auth.remote.SignUpRequestDto
import com.calsazo.data.feature.user.local.UserLocalDataSource
import com.calsazo.data.global.local.CalsazoDatabase
import com.calsazo.domain.feature.auth.model.AuthType
import com.calsazo.domain.feature.auth.model.LogInResponseStatus
import com.calsazo.domain.feature.auth.model.TokenModel
import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.diary.repository.DiaryRepository
import com.calsazo.domain.feature.pet.repository.PetRepository
import com.calsazo.domain.feature.point.repository.PointRepository
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AuthRepositoryImpl(
    private val database: CalsazoDatabase,
    private val log: LogRepository,
    private val authRemoteDataSource: AuthRemoteDataSource,
    private val authLocalDataSource: AuthLocalDataSource,
    private val userLocalDataSource: UserLocalDataSource,

    private val pointRepository: PointRepository,
    private val preferencesRepository: PreferencesRepository,
    private val petRepository: PetRepository,
    private val diaryRepository: DiaryRepository,
) : AuthRepository {
    /**
     * The remote delete runs first, so if it throws, the point balance and pet info are left
     * untouched and a failure is returned.
     */
    override suspend fun deleteAccount(): Result<Unit> {
        return runCatching {
            authRemoteDataSource.deleteAccount()
            PointPreferenceUtils.savePoint(0L)
            petRepository.removePetInfoLocal()
        }.onFailure {
            log.error("Failed to delete account.", it)
        }.onSuccess {
            // Writes the fixed timestamp "2000-01-01 00:00:00", built from the pattern below,
            // together with the "lastSyncAt" name.
            preferencesRepository.putValue(
                LocalDateTime.of(2000, 1, 1, 0, 0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                "lastSyncAt",
            )
            // The server ends the account's sessions with it, so the logout that follows can fail;
            // the account's tables are cleared here, as logout clears them.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching { database.clearAllTables() }.onFailure { log.error("Failed to clear all tables.", it) }
            }
            log.info("User deleted account successfully.")
        }
    }

    override suspend fun logout(deviceUuid: String): Result<Unit> {
        // The explicit Unit type argument lets the block end with the extractData call whatever
        // that call returns.
        return runCatching<Unit> {
            val response = authRemoteDataSource.logout(LogoutRequestDto(deviceUUID = deviceUuid))
            CommonResponse.extractData(response)
        }.onFailure {
            log.error("Failed to logout.", it)
        }.onSuccess {
            preferencesRepository.putValue(
                LocalDateTime.of(2000, 1, 1, 0, 0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                "lastSyncAt",
            )

            // The clear runs in its own IO scope and is never joined, so logout can return, and
            // the point and pet resets below can run, before the tables are empty.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    database.clearAllTables()
                }.onSuccess {
                    log.info("All tables cleared successfully.")
                }.onFailure {
                    log.error("Failed to clear all tables.", it)
                }
            }
            
            PointPreferenceUtils.savePoint(0L)
            petRepository.removePetInfoLocal()
        }
    }

    /**
     * Re-emits whenever the stored token list changes: true for any non-empty list, false for an
     * empty one.
     */
    override fun isLoggedInFlow(): Flow<Boolean> {
        return authLocalDataSource.observeTokens().map { it.isNotEmpty() }
    }

    override suspend fun signUp(email: String, type: AuthType, deviceUuid: String, pushToken: String, ssoId: String): Result<LogInResponseStatus> {
        return runCatching {
            // TODO: 성공 response 모두 같은 response 타입으로 묶기
            val response = authRemoteDataSource.signUp(SignUpRequestDto(type.name, deviceUUID = deviceUuid, password = deviceUuid, email = email, pushToken = pushToken, ssoId = ssoId))
            // Session data is saved only when the response parses as a success and its data is
            // non-null.
            CommonResponse.extractData(response).onSuccess {
                val data = response.data
                if (data != null) {
                    data.userId?.let { UserPreferenceUtils.setUserId(it) }
                    data.nickname?.let { UserPreferenceUtils.setNickname(it) }
                    data.profileUrl?.let { UserPreferenceUtils.setProfileUrl(it) }
                    authLocalDataSource.saveToken(data.token)
                    userLocalDataSource.upsertUser(data.user)
                    pointRepository.fetchCurrentPoint()
                    log.debug("User signed up successfully.")
                }
                // The diary fetch is launched in a detached IO scope, so sign-up returns SUCCESS
                // without waiting for it, and its failures never reach this Result.
                CoroutineScope(Dispatchers.IO).launch { diaryRepository.getAllDiaryEntries() }
            }.onFailure {
                log.error("Failed to signUp.", it)
                // This return leaves signUp itself, not just the lambda, so the logged error
                // becomes the result directly. Exceptions thrown while saving data above are
                // caught by the outer runCatching instead.
                return Result.failure(it)
            }
            LogInResponseStatus.SUCCESS
        }
    }

    /**
     * Follows the same steps as signUp, except that diary entries are fetched inline.
     */
    override suspend fun login(email: String, type: AuthType, deviceUuid: String, pushToken: String, ssoId: String): Result<LogInResponseStatus> {
        return runCatching {
            // TODO: 성공 response 모두 같은 response 타입으로 묶기
            val response = authRemoteDataSource.logIn(LogInRequestDto(type.name, deviceUUID = deviceUuid, password = deviceUuid, email = email, pushToken = pushToken, ssoId = ssoId))
            CommonResponse.extractData(response).onSuccess {
                val data = response.data
                if (data != null) {
                    data.userId?.let { UserPreferenceUtils.setUserId(it) }
                    data.nickname?.let { UserPreferenceUtils.setNickname(it) }
                    data.profileUrl?.let { UserPreferenceUtils.setProfileUrl(it) }
                    authLocalDataSource.saveToken(data.token)
                    userLocalDataSource.upsertUser(data.user)
                    pointRepository.fetchCurrentPoint()
                }
                // Called inside the success branch even when the data is null, and awaited here,
                // so any exception it throws turns the whole login into a failure.
                diaryRepository.getAllDiaryEntries()
            }.onFailure {
                log.error("Failed to login.", it)
                return Result.failure(it)
            }
            LogInResponseStatus.SUCCESS
        }
    }

    /**
     * Falls back to a default User when no user row is stored, so callers never receive null.
     */
    override suspend fun getCurrentUser(): User = userLocalDataSource.getUser()?.toModel() ?: User()

    /**
     * Gives the same answer as the current value of isLoggedInFlow, read once: any stored token
     * counts as logged in.
     */
    override suspend fun isLoggedIn(): Boolean {
        val isSignedOut = authLocalDataSource.getTokens().isEmpty()
        return !isSignedOut
    }

    /**
     * Returns the first stored token, or null when no token is stored.
     */
    suspend fun getAuthToken(): TokenModel? {
        return authLocalDataSource.getTokens()
            .firstOrNull()
            ?.toTokenModel()
    }
}
