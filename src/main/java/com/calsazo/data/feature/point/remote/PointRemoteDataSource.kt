/*
 * Declares Retrofit suspend endpoints for reading point histories and balances, posting grit
 * attendance, reading attendance status and posting a point history. Each abstract call is marked
 * @LoginRequired. The one implemented method builds a fixed GRIT test entry and sends it through
 * postPointHistories.
 */
package com.calsazo.data.feature.point.remote

import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.feature.CommonResponseCountable
import com.calsazo.data.global.remote.LoginRequired
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

interface PointRemoteDataSource {
    @LoginRequired
    @GET("v1/point/histories")
    suspend fun getPointHistories(
        @Query("pointCategory") pointCategory: String,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): CommonResponseCountable<List<PointHistoryDto>>

    @LoginRequired
    @GET("v1/point")
    suspend fun getPoint(
        @Query("pointCategory") pointCategory: String,
    ): CommonResponse<PointDto>

    @LoginRequired
    @POST("v1/attendance/grit")
    suspend fun postAttendanceGrit(
        @Body attendancePostDto: AttendancePostDto
    ): CommonResponse<AttendanceResponseDto>

    @LoginRequired
    @GET("v1/attendance/status")
    suspend fun getAttendanceStatus(
        @Query("attendanceCategory") attendanceCategory: String,
        @Query("timeZone") timeZone: String
    ): CommonResponse<AttendanceStatusResponseDto>

    /**
     * The request body is a single PointHistoryDto, while the response is a countable list of
     * entries.
     */
    @LoginRequired
    @POST("v1/point/histories")
    suspend fun postPointHistories(
        @Body pointChargeRequestDto: PointHistoryDto
    ): CommonResponseCountable<List<PointHistoryDto>>

    // 테스트용 포인트 내역을 등록한다
    suspend fun insertTestPointHistory(): CommonResponseCountable<List<PointHistoryDto>> {
        // The device's local clock is formatted as yyyy-MM-dd HH:mm:ss, so a time of 2:05:09 PM
        // appears as 14:05:09 after the date part.
        val currentTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val formattedTime = currentTime.format(formatter)
        
        // The entry uses fixed values: changeAmount and currentPoint are both 100000, and
        // accumulatedPoint is 0.
        val testPointHistory = PointHistoryDto(
            pointCategory = "GRIT",
            pointOrigin = "ATTENDANCE",
            changedAt = formattedTime,
            changeAmount = 100000,
            currentPoint = 100000,
            accumulatedPoint = 0,
            reason = "Test 조작"
        )
        
        return postPointHistories(testPointHistory)
    }
}
