package com.calsazo.domain.feature.goal.model

import java.io.Serializable

/**
 * List calls go to the wrapped list, as in Dreams.
 */
data class DailyStatuses(private val dailyStatuses: List<DailyStatus> = listOf()) : List<DailyStatus> by dailyStatuses, Serializable
