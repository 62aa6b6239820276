/*
 * Converts routines between the domain Routine subtypes and a flat storage row whose routineType
 * column holds the enum name. fromRoutine fills only the columns that the given subtype has and
 * leaves the rest null. It writes dates as "yyyy-MM-dd" and timestamps as "yyyy-MM-dd HH:mm:ss".
 * toRoutine switches on the stored name to rebuild the matching subtype, parsing those strings
 * back through DateUtil. Because the type is written with name and read with valueOf, a row reads
 * back only while its text matches a RoutineType constant.
 */
package com.calsazo.data.feature.todo.local

import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.global.util.DateUtil
import java.time.LocalDate
import java.time.LocalDateTime

data class RoutineEntity(
    val routineId: String,
    val parentTodoId: String,
    val routineType: String,
    val date: String?,
    val startDate: String?,
    val endDate: String?,
    val daysOfWeek: String?,
    val frequencyPerDay: Int?,
    val frequencyPerWeek: Int?,
    val offlineCreatedAt: String,
    val offlineDeletedAt: String?,
    val offlineUpdatedAt: String,
) {
    /**
     * valueOf throws IllegalArgumentException for a type string that names no constant. In every
     * branch, missing created or updated times become the current moment, while a missing deleted
     * time stays null.
     */
    fun toRoutine(): Routine {
        return when (RoutineType.valueOf(routineType)) {
            // Only the single date column is used here; the range, weekday and frequency columns
            // are ignored.
            RoutineType.TASK -> Routine.TaskRoutine(
                routineId = routineId,
                todoId = parentTodoId,
                offlineCreatedAt = DateUtil.parseLocalDateTime(offlineCreatedAt) ?: LocalDateTime.now(),
                offlineDeletedAt = DateUtil.parseLocalDateTime(offlineDeletedAt),
                offlineUpdatedAt = DateUtil.parseLocalDateTime(offlineUpdatedAt) ?: LocalDateTime.now(),
                date = DateUtil.parseDate(date),
            )
            // A missing start date becomes today and a missing frequencyPerDay becomes 1. The
            // comma-separated daysOfWeek text is handed to DateUtil.parseDaysOfWeek.
            RoutineType.DAYS -> Routine.DaysRoutine(
                routineId = routineId,
                todoId = parentTodoId,
                offlineCreatedAt = DateUtil.parseLocalDateTime(offlineCreatedAt) ?: LocalDateTime.now(),
                offlineDeletedAt = DateUtil.parseLocalDateTime(offlineDeletedAt),
                offlineUpdatedAt = DateUtil.parseLocalDateTime(offlineUpdatedAt) ?: LocalDateTime.now(),
                startDate = DateUtil.parseDate(startDate) ?: LocalDate.now(),
                endDate = endDate?.let { DateUtil.parseDate(it) },
                daysOfWeek = DateUtil.parseDaysOfWeek(daysOfWeek),
                frequencyPerDay = frequencyPerDay ?: 1,
            )
            // frequencyPerWeek has no default: a FREQUENCY row with that column null throws
            // IllegalArgumentException instead of producing a routine. frequencyPerDay still falls
            // back to 1.
            RoutineType.FREQUENCY -> Routine.FrequencyRoutine(
                routineId = routineId,
                todoId = parentTodoId,
                offlineCreatedAt = DateUtil.parseLocalDateTime(offlineCreatedAt) ?: LocalDateTime.now(),
                offlineDeletedAt = DateUtil.parseLocalDateTime(offlineDeletedAt),
                offlineUpdatedAt = DateUtil.parseLocalDateTime(offlineUpdatedAt) ?: LocalDateTime.now(),
                startDate = DateUtil.parseDate(startDate) ?: LocalDate.now(),
                endDate = endDate?.let { DateUtil.parseDate(it) },
                frequencyPerDay = frequencyPerDay ?: 1,
                frequencyPerWeek = frequencyPerWeek ?: throw IllegalArgumentException("frequencyPerWeek is null"),
            )
        }
    }

    companion object {
        fun fromRoutine(routine: Routine): RoutineEntity {
            // These three when blocks collect the fields that DaysRoutine and FrequencyRoutine
            // share. For any other subtype, such as TaskRoutine, each is null.
            val routineStartDate = when (routine) {
                is Routine.DaysRoutine -> routine.startDate
                is Routine.FrequencyRoutine -> routine.startDate
                else -> null
            }
            val routineEndDate = when (routine) {
                is Routine.DaysRoutine -> routine.endDate
                is Routine.FrequencyRoutine -> routine.endDate
                else -> null
            }
            val routineFrequencyPerDay = when (routine) {
                is Routine.DaysRoutine -> routine.frequencyPerDay
                is Routine.FrequencyRoutine -> routine.frequencyPerDay
                else -> null
            }

            // The as? casts keep subtype-only columns null for the other subtypes. daysOfWeek is
            // stored as the enum names joined by commas with no spaces, so a DaysRoutine with two
            // days yields their two names around a single comma. Created and updated timestamps
            // fall back to the current time when formatting yields null.
            return RoutineEntity(
                routineId = routine.routineId,
                parentTodoId = routine.todoId,
                routineType = routine.routineType.name,
                date = DateUtil.formatDate("yyyy-MM-dd", (routine as? Routine.TaskRoutine)?.date),
                startDate = DateUtil.formatDate("yyyy-MM-dd", routineStartDate),
                endDate = DateUtil.formatDate("yyyy-MM-dd", routineEndDate),
                daysOfWeek = (routine as? Routine.DaysRoutine)?.daysOfWeek?.joinToString(",") { it.name },
                frequencyPerDay = routineFrequencyPerDay,
                frequencyPerWeek = (routine as? Routine.FrequencyRoutine)?.frequencyPerWeek,
                offlineCreatedAt = DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", routine.offlineCreatedAt) ?: DateUtil.nowFullDateTime(),
                offlineDeletedAt = routine.offlineDeletedAt?.let { DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", it) },
                offlineUpdatedAt = DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", routine.offlineUpdatedAt) ?: DateUtil.nowFullDateTime(),
            )
        }
    }
}
