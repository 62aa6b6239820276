package com.calsazo.data.feature.todo.repository

/**
 * Checked habits against the habits due, summed over a range of days.
 */
data class TodoTotal(
    val completedCount: Int,
    val totalCount: Int,
)
