/*
 * Pairs a current streak count with a best streak count.
 */
package com.calsazo.domain.feature.todo.model

data class StreakInfo(
    val currentStreak: Int,
    val bestStreak: Int,
)
