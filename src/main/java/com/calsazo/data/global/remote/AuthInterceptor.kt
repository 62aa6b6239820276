/*
 * Adds a bearer access token to requests whose Retrofit method carries LoginRequired. On a 403 it
 * refreshes or re-reads the token and retries once. Tokens are read from AuthLocalDataSource on
 * each call. Refreshing uses its own Retrofit instance, so the refresh call never passes through
 * this interceptor. The 403 path is serialized on the interceptor instance, so concurrent callers
 * see a refresh another thread already made.
 */
package com.calsazo.data.global.remote

import android.content.Context
import com.calsazo.common.log.repository.LogRepository
import com.calsazo.common.preferences.repository.PreferencesRepository
import com.calsazo.data.feature.auth.exception.UnauthorizedException
import com.calsazo.data.feature.auth.local.AuthLocalDataSource
import com.calsazo.data.feature.auth.remote.AuthRemoteDataSource
import com.calsazo.data.feature.user.local.UserLocalDataSource
import com.calsazo.data.global.di.NetworkModule
import com.calsazo.calsazo.data.BuildConfig
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext

internal class AuthInterceptor(
    private val logRepository: LogRepository,
    preferencesRepository: PreferencesRepository,
    private val authLocalDataSource: AuthLocalDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    converterFactory: MoshiConverterFactory,
    private val context: Context,
) : Interceptor {
    // 토큰 갱신 요청 전용 OkHttpClient 로, 이 Interceptor 는 포함하지 않음.
    private val okHttp = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .addInterceptor(NetworkModule.getDefaultLoggingInterceptor())
        .build()

    /**
     * The base URL comes from preferences when one is set; the default is the dev address in debug
     * builds and the production address otherwise.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(preferencesRepository.getValue(if (BuildConfig.DEBUG_MODE) "https://apidev.service.example/" else "https://api.service.example/", "base_url"))
        .addConverterFactory(converterFactory)
        .client(okHttp)
        .build()

    /**
     * Used only by refreshAccessToken; its base URL is read from preferences once, when this
     * interceptor is built.
     */
    private val authRemoteDataSource: AuthRemoteDataSource = retrofit.create(AuthRemoteDataSource::class.java)


    /**
     * Only the first stored entry counts; with none, UnauthorizedException is thrown, and in
     * intercept it escapes before any request is sent.
     */
    private suspend fun getAccessToken(): String {
        val authEntity = authLocalDataSource.getTokens().firstOrNull()
        return authEntity?.accessToken ?: throw UnauthorizedException()
    }

    private suspend fun getRefreshToken(): String {
        val authEntity = authLocalDataSource.getTokens().firstOrNull()
        return authEntity?.refreshToken ?: throw UnauthorizedException()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var accessToken: String = ""
        val request: Request = chain.request()
        // Requests without an Invocation tag, or whose method lacks LoginRequired, fall through
        // unchanged to the last line.
        request.tag(Invocation::class.java)?.let { invocation ->
            val annotationList = invocation.method()?.annotations?.toList()
            val loginAnnotation: LoginRequired? =
                annotationList?.find { annotation -> annotation is LoginRequired } as LoginRequired?
            if (loginAnnotation != null) {
                // runBlocking bridges the suspending read into OkHttp's synchronous intercept,
                // blocking the calling thread.
                accessToken = runBlocking(EmptyCoroutineContext) {
                    getAccessToken()
                }

                val response = chain.proceed(withBearerToken(request, accessToken))
                if (response.code == 403) {
                    synchronized(this) {
                        var responseClosed = false
                        try {
                            val currentAccessToken = runBlocking(EmptyCoroutineContext) {
                                getAccessToken()
                            }

                            // Example: threads A and B both sent token T and got 403; A refreshes
                            // to U; B then reads U, sees it differs from T, and retries with U
                            // instead of refreshing again.
                            return if (currentAccessToken == accessToken) {
                                val refreshedAccessToken = refreshAccessToken()
                                response.close()
                                responseClosed = true
                                chain.proceed(withBearerToken(request, refreshedAccessToken))
                            } else {
                                response.close()
                                responseClosed = true
                                chain.proceed(withBearerToken(request, currentAccessToken))
                            }
                        } catch (e: Exception) {
                            logRepository.error("Error is occurred at AuthInterceptor! message: ${e.message}")
                            if (responseClosed) throw e
                        }
                    }
                }
                return response
            }
        }
        return chain.proceed(request)
    }

    private fun withBearerToken(request: Request, accessToken: String): Request {
        return request.newBuilder()
            .addHeader("Authorization", "Bearer $accessToken")
            .build()
    }

    /**
     * Sends the stored refresh token to the refresh endpoint, saves the new access token with its
     * expiry, and returns it.
     */
    private fun refreshAccessToken(): String {
        return try {
            val response = runBlocking(EmptyCoroutineContext) {
                authRemoteDataSource.refreshToken(getRefreshToken())
            }
            val refreshData =
                response.data ?: throw Exception("Refresh Token Response Data is null!")
            val newAccessToken = refreshData.accessToken
            val newAccessTokenExpiredAt =
                refreshData.accessTokenExpiredAt

            runBlocking {
                authLocalDataSource.updateAccessToken(newAccessToken, newAccessTokenExpiredAt)
            }
            newAccessToken
        } catch (e: Exception) {
            runBlocking {
                authLocalDataSource.clearTokens()
            }
            runBlocking {
                userLocalDataSource.deleteUser()
            }
            throw Exception("Refresh Token 이 만료되었습니다. Logout 처리합니다.")
        }
    }
}
