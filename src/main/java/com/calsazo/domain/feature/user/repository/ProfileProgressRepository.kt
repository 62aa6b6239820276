/*
 * Exposes task progress and habit progress as flows of lists to observe.
 */
package com.calsazo.domain.feature.user.repository

import kotlinx.coroutines.flow.Flow

interface ProfileProgressRepository {
    fun observeTaskProgress(): Flow<List<Int>>
    fun observeHabitProgress(): Flow<List<Double>>
}
