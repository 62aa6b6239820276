package com.calsazo.calsazo.feature.attendance.viewmodel

import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.point.repository.PointRepository

class AttendanceViewModel(
    private val pointRepository: PointRepository,
) : ViewModel() {
    /**
     * Suspends, so it must be called from a coroutine; the result is today's attendance reward.
     */
    suspend fun attendToday() = pointRepository.attendToday()

}
