/*
 * Fetches attendance, point balance and point history from the remote data source and caches the
 * latest balance in PointPreferenceUtils. attendToday checks status before posting attendance,
 * then saves the returned current point, while fetchCurrentPoint refreshes that cache in the
 * background. Suspend methods wrap their work in runCatching, so remote errors and the
 * IllegalStateExceptions thrown here come back as failed Results.
 */
package com.calsazo.data.feature.point.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.common.preferences.PointPreferenceUtils
import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.feature.point.remote.AttendancePostDto
import com.calsazo.data.feature.point.remote.PointRemoteDataSource
import com.calsazo.domain.feature.point.model.AttendResult
import com.calsazo.domain.feature.point.model.PointCategory
import com.calsazo.domain.feature.point.model.PointHistory
import com.calsazo.domain.feature.point.repository.PointRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.TimeZone

class PointRepositoryImpl(
    private val pointRemoteDataSource: PointRemoteDataSource,
    private val log: LogRepository,
): PointRepository {

    override suspend fun attendToday(): Result<AttendResult> {
        return runCatching {
            val timeZoneId = TimeZone.getDefault().id

            // Status is checked first so an already-attended day fails before any post is sent;
            // the device's default time zone decides which day counts as today.
            val statusRes = pointRemoteDataSource.getAttendanceStatus("GRIT", timeZoneId)
            val status = statusRes.data
                ?: throw IllegalStateException("Failed to attend today: attendance status is null.")
            if (status.isAttendedToday) {
                throw IllegalStateException("Failed to attend today: 이미 출석하였음.")
            }

            val attendanceResponse = pointRemoteDataSource.postAttendanceGrit(AttendancePostDto(
                timeZone = TimeZone.getDefault().id
            ))
            // Any failure from extractData is rethrown, ending the runCatching block before data
            // is read below.
            CommonResponse.extractData(attendanceResponse)
                .onFailure { throw Exception(it) }

            val attendanceDto = attendanceResponse.data
                ?: throw IllegalStateException("Failed to attend today: result is null.")
            val attendResult = attendanceDto.toAttendResult()
            PointPreferenceUtils.savePoint(attendResult.latestCurrentPoint)
            attendResult
        }
    }

    override fun fetchCurrentPoint() {
        // The caller returns at once, and a failed request is dropped, leaving the cached point
        // unchanged.
        CoroutineScope(Dispatchers.IO).launch {

            runCatching { pointRemoteDataSource.getPoint(pointCategory = "GRIT") }
                .onSuccess { response ->
                    val point = response.data?.point ?: 0L
                    PointPreferenceUtils.savePoint(point)
                }
        }
    }

    override suspend fun fetchHistories(category: PointCategory, page: Int, size: Int): Result<List<PointHistory>> {
        return runCatching {
            pointRemoteDataSource.getPointHistories(category.name, page, size)
                .data?.map { it.toPointHistory() } ?: emptyList()
        }
    }

    suspend fun chargePoint(): Result<String> {
        return runCatching {
            pointRemoteDataSource.insertTestPointHistory().message
        }.onSuccess {
            // Runs only after the insert call succeeds, and always stores 100,000 whatever message
            // came back.
            PointPreferenceUtils.savePoint(100_000L)
        }.onFailure { error ->
            log.logError("Failed to charge point: ${error.message}")
        }
    }
}
