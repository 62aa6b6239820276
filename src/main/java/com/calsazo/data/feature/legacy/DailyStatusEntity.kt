/*
 * Holds a checked flag for one date, linked to a habit and a dream by their string ids.
 */
package com.calsazo.data.feature.legacy

data class DailyStatusEntity(
    val date: String,
    val offlineHabitId: String,
    val offlineDreamId: String,
    val isChecked: Boolean,
    val offlineCreatedAt: String,
    val offlineUpdatedAt: String,
    val isDeleted: Boolean,
)
