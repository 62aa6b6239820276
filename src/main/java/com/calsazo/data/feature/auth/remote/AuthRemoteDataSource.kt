/*
 * Retrofit endpoints for sign-up, log-in, token refresh, logout and account deletion; every call
 * except deletion returns its payload wrapped in CommonResponse.
 */
package com.calsazo.data.feature.auth.remote

import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.global.remote.LoginRequired
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST

interface AuthRemoteDataSource {

    /**
     * Carries LoginRequired, as logout does, while sign-up, log-in and refresh carry no such
     * marker.
     */
    @LoginRequired
    @DELETE("v1/users/me")
    suspend fun deleteAccount()

    @POST("v1/signup")
    suspend fun signUp(@Body signUpRequest: SignUpRequestDto): CommonResponse<SignUpResponseDto>

    @POST("v1/login")
    suspend fun logIn(@Body signInRequest: LogInRequestDto): CommonResponse<SignInResponseDto>

    /**
     * The refresh token is the whole request body as a bare String, not a field of a request
     * object.
     */
    @POST("v1/refresh-token")
    suspend fun refreshToken(@Body refreshToken: String): CommonResponse<RefreshTokenResponseDto> //refresh token api

    @LoginRequired
    @POST("v1/logout")
    suspend fun logout(@Body logoutRequest: LogoutRequestDto): CommonResponse<LogoutResponseDto>
}
