/*
 * Routine kinds, each tied to an integer view type that can be mapped back.
 */
package com.calsazo.domain.feature.todo.enums

import java.io.Serializable

enum class RoutineType(val viewType: Int): Serializable {
    TASK(0),
    DAYS(1),
    FREQUENCY(2);

    companion object {
        /**
         * Maps 0, 1 and 2 back to TASK, DAYS and FREQUENCY; any other number throws rather than
         * falling back to a default.
         */
        fun fromViewType(viewType: Int): RoutineType {
            return when (viewType) {
                TASK.viewType -> TASK
                DAYS.viewType -> DAYS
                FREQUENCY.viewType -> FREQUENCY
                else -> throw IllegalArgumentException("Unknown viewType: $viewType")
            }
        }
    }
}
