package com.calsazo.domain.feature.reminder.model

import java.io.Serializable
import java.time.LocalDateTime

/**
 * Domain model for Reminder.
 */
data class Reminder(
    val id: Int,
    val itemIdLocal: String,
    val itemIdItemLocal: String,
    val deleted: Boolean,
    val type: ReminderType,
    val isEnabled: Boolean,
    val dateTime: LocalDateTime?,
    val title: String,
    val contents: String,
    val isRepeat: Boolean,
    val interval: Int,
) : Serializable
