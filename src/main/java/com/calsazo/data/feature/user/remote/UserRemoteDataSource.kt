/*
 * Declares the user endpoints as Retrofit suspend calls. Each returns a CommonResponse wrapping a
 * nullable DTO. Four calls carry @LoginRequired; validateUserId, fetchUserPublic and
 * fetchProfileStatistics do not.
 */
package com.calsazo.data.feature.user.remote

import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.global.remote.LoginRequired
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Query

interface UserRemoteDataSource {

    @PUT("v1/users/me")
    @LoginRequired
    suspend fun updateUser(
        @Body updateUserRequest: UpdateUserRequestDto
    ): CommonResponse<UpdateUserResponseDto?>

    /**
     * Sends the same ValidateUserIdRequestDto body that validateUserId posts, but receives the
     * updated user as UpdateUserResponseDto.
     */
    @PUT("v1/users/me/userId")
    @LoginRequired
    suspend fun updateUserId(
        @Body userId: ValidateUserIdRequestDto
    ): CommonResponse<UpdateUserResponseDto?>

    @POST("v1/users/userId/validate")
    suspend fun validateUserId(
        @Body validateUserIdRequest: ValidateUserIdRequestDto
    ): CommonResponse<ValidateUserIdResponseDto?>

    /**
     * userSeq goes into the query string, so 42 requests v2/users/summary?userSeq=42. The public
     * variant below uses the same parameter.
     */
    @GET("v2/users/summary")
    @LoginRequired
    suspend fun fetchUserPrivate(
        @Query("userSeq") userSeq: Long,
    ): CommonResponse<FetchUserPrivateResponseDto?>

    @GET("v2/users/summary/public")
    suspend fun fetchUserPublic(
        @Query("userSeq") userSeq: Long,
    ): CommonResponse<FetchUserPublicResponseDto?>

    @GET("v1/stats/user")
    suspend fun fetchProfileStatistics(
        @Query("userSeq") userSeq: Long,
    ): CommonResponse<FetchProfileStatisticsResponseDto?>

    @GET("v1/users/me")
    @LoginRequired
    suspend fun fetchMyInfoPrivate(): CommonResponse<FetchMyInfoPrivateResponseDto?>
}
