/*
 * Retrofit endpoints for reading and updating the profile. Both are suspending POSTs marked
 * LoginRequired, and the update sends its DTO as the request body.
 */
package com.calsazo.data.feature.profile.remote

import com.calsazo.data.global.remote.LoginRequired
import retrofit2.http.Body
import retrofit2.http.POST

interface ProfileRemoteDataSource {
    @POST("/user/select")
    @LoginRequired
    suspend fun fetchProfile(): FetchProfileResponseDto

    @POST("/user/update")
    @LoginRequired
    suspend fun updateProfile(@Body updateProfileRequestDto: UpdateProfileRequestDto): UpdateProfileResponseDto
}
