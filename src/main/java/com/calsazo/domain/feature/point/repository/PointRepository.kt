package com.calsazo.domain.feature.point.repository

import com.calsazo.domain.feature.point.model.PointCategory

interface PointRepository {
    suspend fun getTotalPoint(): Result<Int>
    /**
     * Page numbers start at 0; size is the item count per page.
     */
    suspend fun getHistory(category: PointCategory, page: Int, size: Int): Result<List<Any>>
    fun clear()
}
