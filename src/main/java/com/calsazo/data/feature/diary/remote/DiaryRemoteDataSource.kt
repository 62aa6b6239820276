/*
 * Declares the Retrofit endpoint that posts a full diary sync request and returns the server's
 * sync response wrapped in CommonResponse.
 */
package com.calsazo.data.feature.diary.remote

import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.global.remote.LoginRequired
import retrofit2.http.Body
import retrofit2.http.POST

interface DiaryRemoteDataSource {
    @POST("v1/diary/sync/full")
    @LoginRequired
    suspend fun syncFull(@Body syncRequestDto: DiarySyncRequestDto): CommonResponse<DiarySyncResponseDto>
}
