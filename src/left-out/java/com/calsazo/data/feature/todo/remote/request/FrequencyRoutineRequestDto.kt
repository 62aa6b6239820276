package com.calsazo.data.feature.todo.remote.request

import com.calsazo.data.feature.todo.local.RoutineEntity
import com.calsazo.domain.global.util.DateUtil

import sl.j_2
import sl.n_2

@n_2(generateAdapter = true)
data class FrequencyRoutineRequestDto(
    @j_2(name = "routineId") val routineId: String,
    @j_2(name = "todoId") val todoId: String,
    @j_2(name = "frequencyPerDay") val frequencyPerDay: Int,
    @j_2(name = "frequencyPerWeek") val frequencyPerWeek: Int,
    @j_2(name = "startDate") val startDate: String,
    @j_2(name = "endDate") val endDate: String?,
    @j_2(name = "offlineDeletedAt") val offlineDeletedAt: String?,
    @j_2(name = "offlineCreatedAt") val offlineCreatedAt: String,
    @j_2(name = "offlineUpdatedAt") val offlineUpdatedAt: String,
) {
    companion object {
        /**
         * Builds the request from a stored routine. A missing frequencyPerDay becomes 1 and a
         * missing startDate becomes today's date string. A missing frequencyPerWeek throws
         * IllegalArgumentException. For example, an entity with frequencyPerDay null and
         * frequencyPerWeek 3 sends 1 and 3.
         */
        fun fromEntity(entity: RoutineEntity): FrequencyRoutineRequestDto =
            FrequencyRoutineRequestDto(
                routineId        = entity.routineId,
                todoId           = entity.parentTodoId,
                frequencyPerDay  = entity.frequencyPerDay ?: 1,
                frequencyPerWeek = requireNotNull(entity.frequencyPerWeek) {
                    "frequencyPerWeek must not be null"
                },
                startDate        = entity.startDate ?: DateUtil.todayDateString(),
                endDate          = entity.endDate,
                offlineDeletedAt = entity.offlineDeletedAt,
                offlineCreatedAt = entity.offlineCreatedAt,
                offlineUpdatedAt = entity.offlineUpdatedAt,
            )
    }
}
