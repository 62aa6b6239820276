package com.calsazo.calsazo.feature.login.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.common.preferences.PointPreferenceUtils
import com.calsazo.common.preferences.UserPreferenceUtils
import com.calsazo.domain.feature.auth.model.LogInResponseStatus
import com.calsazo.domain.feature.auth.model.SignUpResponseStatus
import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.sendbird.repository.SendbirdRepository
import com.calsazo.domain.feature.user.repository.UserRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.chat.connectSendbird
import com.calsazo.calsazo.feature.chat.disconnectSendbird
import com.calsazo.calsazo.feature.chat.view.NoOpCallback
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.util.ImageUtil
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * LoginViewModel handles all authentication-related operations including:
 * - User login and signup processes
 * - Authentication state management
 * - Loading state management for UI feedback
 * - Integration with Sendbird chat system
 * 
 * This ViewModel uses StateFlow for reactive UI updates.
 */
class LoginViewModel(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val sendbirdRepository: SendbirdRepository,
) : ViewModel() {

    // Private mutable state flow for auth process (login vs signup)
    private val _authProcess = MutableStateFlow(AuthProcess.LOGIN)
    val authProcess: StateFlow<AuthProcess> = _authProcess.asStateFlow()

    // Private mutable state flow for login loading status
    private val _loginLoadingStatus = MutableStateFlow<LogInResponseStatus?>(null)
    val loginLoadingStatus: StateFlow<LogInResponseStatus?> = _loginLoadingStatus.asStateFlow()

    // Private mutable state flow for signup loading status
    private val _signUpLoadingStatus = MutableStateFlow<SignUpResponseStatus?>(null)
    val signUpLoadingStatus: StateFlow<SignUpResponseStatus?> = _signUpLoadingStatus.asStateFlow()

    // Flow that emits whether user is currently logged in
    val isLoggedIn = authRepository.isLoggedInFlow()

    // StateFlow that converts isLoggedIn to a state flow for UI consumption
    val isLoggedInStateFlow = isLoggedIn.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )

    // Current user information
    val user = userRepository.getUserFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Sends the user's information to Sendbird again, then disconnects from Sendbird.
     * Used once the Sendbird connection has succeeded.
     * @param user The current user data
     */
    private fun resetUserInfoAtSendbird(user: User) = CoroutineScope(Dispatchers.IO).launch{
            // This runs in its own IO scope, so clearing the ViewModel does not cancel it. The
            // user info is sent again, the UIKit is re-initialized, and only then is Sendbird
            // disconnected.
            sendbirdRepository.upsertChatUser(
                userId = user.seq,
                nickname = user.nickname,
                profileUrl = ImageUtil.buildProfileImageUrl(user.image)
            )
            CalsazoApplication.initializeSendbirdUIKit(user)
            disconnectSendbird(NoOpCallback())
    }

    /**
     * Sends the user's information to Sendbird.
     * If that fails or is not accepted, connects to Sendbird and resets the user information there.
     */
    private suspend fun initSendbird() {
        val user = userRepository.getUser()
        val sendbirdResponse = sendbirdRepository.upsertChatUser(
            userId = user.seq,
            nickname = user.nickname,
            profileUrl = ImageUtil.buildProfileImageUrl(user.image)
        )

        // The response is a Result<Boolean>. A successful false and a failure both lead to a
        // Sendbird connect followed by a reset, while a successful true skips the connect.
        if(sendbirdResponse.isSuccess && !sendbirdResponse.getOrThrow()){
            CalsazoApplication.getLogRepository().log("resetUserInfoAtSendbird", "df_log")
            connectSendbird { _, e ->
                if (e == null) resetUserInfoAtSendbird(user)
            }
        }

        if(sendbirdResponse.isFailure){
            CalsazoApplication.getLogRepository().log( "resetUserInfoAtSendbird", "df_log")
            connectSendbird { _, e ->
                if (e == null) resetUserInfoAtSendbird(user)
            }
        }

        // This runs on every path without waiting for connectSendbird, so the UIKit is initialized
        // before any reset callback fires, and the reset initializes it again.
        CalsazoApplication.initializeSendbirdUIKit(user)
    }

    /**
     * Handles user login process
     * @param loginData Contains email, password, and authentication token
     * @param premiumStatusSetter Callback to set premium user status after successful login
     */
    fun login(loginData: LoginData, premiumStatusSetter: () -> Unit) {
        viewModelScope.launch {
            // Destructuring is positional, so reordering the LoginData properties changes what
            // each name binds to. The fourth component is ignored.
            val (mail, password, token, authType) = loginData

            // If any of these is null, the method returns without touching loginLoadingStatus, so
            // no LOADING or terminal state is ever emitted. The password is required here even
            // though the call below does not take it.
            if (mail == null || password == null || token == null) {
                return@launch
            }
            _loginLoadingStatus.value = LogInResponseStatus.LOADING

            val authResponse =
                authRepository.login(
                    email = mail,
                    type = authType,
                    ssoId = token,
                    deviceUuid = CalsazoApplication.getDeviceUuid(),
                    pushToken = CalsazoApplication.getPreference("", "push_token")
                )
            authResponse.onFailure {
                // Only an HTTP 401 maps to UNAUTHORIZED. Every other failure, including non-HTTP
                // exceptions, becomes ERROR and is logged.
                if (it is HttpException && it.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    CalsazoApplication.getLogRepository().log("login failed. UNAUTHORIZED")
                    _loginLoadingStatus.value = LogInResponseStatus.UNAUTHORIZED
                } else {
                    _loginLoadingStatus.value = LogInResponseStatus.ERROR
                    CalsazoApplication.getLogRepository().logError(
                        "Error occurred at login",
                        "df_log",
                        it
                    )
                }
            }

            authResponse.onSuccess {
                _loginLoadingStatus.value = LogInResponseStatus.SUCCESS
                // Sendbird setup runs in a separate IO scope so it does not hold up
                // premiumStatusSetter or the event log. Its outcome never changes
                // loginLoadingStatus.
                CoroutineScope(Dispatchers.IO).launch {
                    initSendbird()
                }
                // This is called after SUCCESS has already been emitted, so observers can react
                // before the premium status is set.
                premiumStatusSetter()

                val bundle = Bundle()
                bundle.putString("mail", mail)
                bundle.putString("platform", authType.toString())
                CalsazoEventManager.logEvent("log_in", bundle)
            }
        }
    }

    /**
     * Handles user logout process
     * On success, resets the saved points and premium flag and clears the user preferences
     */
    suspend fun logout(): Result<Unit> {
        // Points, premium flag and user preferences are cleared only when this call succeeds. The
        // Result is passed back to the caller either way.
        val logoutResponse = authRepository.logout(CalsazoApplication.getDeviceUuid());

        logoutResponse
            .onSuccess {
                // Points are reset to zero and the premium flag is cleared before the user
                // preferences are wiped.
                PointPreferenceUtils.savePoint(0L)
                CalsazoApplication.setPremiumUser(false)
                UserPreferenceUtils.clearAll()
            }

        return logoutResponse
    }

    /**
     * Handles user signup (new user registration) process
     * @param loginData Contains email, password, and authentication token
     * @param premiumStatusSetter Callback to set premium user status after successful signup
     */
    fun signUp(loginData: LoginData, premiumStatusSetter: () -> Unit) {
        viewModelScope.launch {
            val (mail, password, token, authType) = loginData

            if (mail == null || password == null || token == null) {
                return@launch
            }
            _signUpLoadingStatus.value = SignUpResponseStatus.LOADING

            val authResponse =
                authRepository.signUp(
                    email = mail,
                    type = authType,
                    ssoId = token,
                    deviceUuid = CalsazoApplication.getDeviceUuid(),
                    pushToken = CalsazoApplication.getPreference("", "push_token")
                )

            authResponse.onFailure {
                // Only an HTTP 403 maps to NOW_ALLOWED. Any other failure becomes ERROR and is
                // logged.
                if (it is HttpException && it.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                    CalsazoApplication.getLogRepository().log("signUp failed. NOW_ALLOWED")
                    _signUpLoadingStatus.value = SignUpResponseStatus.NOW_ALLOWED
                } else {
                    _signUpLoadingStatus.value = SignUpResponseStatus.ERROR
                    CalsazoApplication.getLogRepository().logError(
                        "Error occurred at signup",
                        "df_log",
                        it
                    )
                }
            }
            authResponse.onSuccess {
                _signUpLoadingStatus.value = SignUpResponseStatus.SUCCESS
                CoroutineScope(Dispatchers.IO).launch {
                    initSendbird()
                }
                premiumStatusSetter()

                val bundle = Bundle()
                bundle.putString("mail", mail)
                bundle.putString("platform", authType.toString())
                CalsazoEventManager.logEvent("sign_up", bundle)
            }
        }
    }

    /**
     * Toggles between login and signup modes
     */
    fun toggleAuthProcess() {
        // The when is exhaustive over AuthProcess, so adding a value to the enum requires a branch
        // here.
        _authProcess.value = when (_authProcess.value) {
            AuthProcess.LOGIN -> AuthProcess.SIGNUP
            AuthProcess.SIGNUP -> AuthProcess.LOGIN
        }
    }

    /**
     * Deletes user account and logs out
     * Sets the "is_new_user" preference to true afterwards
     */
    suspend fun deleteAccount(): Result<Unit> {
        val deletionResponse = authRepository.deleteAccount();
        deletionResponse.onFailure {
            // If the withdraw call fails, the method returns early, so nothing local is cleared
            // and "is_new_user" is left unchanged.
            return deletionResponse
        }

        // The logout result is ignored. "is_new_user" is set and the withdraw success is returned
        // even if logout fails and local points and preferences stay as they were.
        logout()

        CalsazoApplication.setPreference(true, "is_new_user")

        return deletionResponse
    }

    suspend fun getEmail() = userRepository.getUser().email

    suspend fun fetchUser() = userRepository.getUser()

    suspend fun checkLoggedIn(): Boolean = authRepository.isLoggedIn()

}
