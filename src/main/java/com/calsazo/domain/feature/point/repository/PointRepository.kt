/*
 * Declares point operations: daily attendance and paged history fetches report their outcome as a
 * Result, while fetchCurrentPoint neither suspends nor returns a value.
 */
package com.calsazo.domain.feature.point.repository

import com.calsazo.domain.feature.point.model.AttendResult
import com.calsazo.domain.feature.point.model.PointCategory
import com.calsazo.domain.feature.point.model.PointHistory

interface PointRepository {
    suspend fun attendToday(): Result<AttendResult>
    fun fetchCurrentPoint()
    suspend fun fetchHistories(category: PointCategory, page: Int, size: Int): Result<List<PointHistory>>
}
