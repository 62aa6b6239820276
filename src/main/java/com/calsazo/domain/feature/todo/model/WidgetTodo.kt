package com.calsazo.domain.feature.todo.model

import com.calsazo.domain.feature.todo.enums.RoutineType

import java.io.Serializable
import java.time.LocalDateTime

data class WidgetTodo(
    val todoId: String,
    val description: String,
    val accomplishedAt: LocalDateTime?,
    val offlineCreatedAt: LocalDateTime,
    val routineType: RoutineType,
    val isSkipped: Boolean,
    val isChecked: Boolean,
    val checkCount: Int,
    val frequencyPerDay: Int,
    val ascOrder: Int,
    val colorHexString: String,
): Serializable {
    /**
     * A task counts as done exactly when accomplishedAt holds a time.
     */
    val isAccomplished: Boolean
        get() = accomplishedAt != null

    // Tasks toggle their accomplished time; routines count up one check and reset once already complete.
    fun advanceCheck(): WidgetTodo {
        when (routineType) {
            RoutineType.TASK -> {
                return this.copy(
                    accomplishedAt = if (!isAccomplished) {
                        LocalDateTime.now()
                    } else {
                        null
                    }
                )
            }

            RoutineType.DAYS -> {
                var mCheckCount: Int

                // If the routine is already checked or at its target count, the tap resets it to
                // zero, so a frequencyPerDay of 3 cycles 0, 1, 2, 3, 0.
                if (isChecked || checkCount == frequencyPerDay) {
                    mCheckCount = 0
                    return this.copy(
                        isChecked = false,
                        checkCount = mCheckCount
                    )
                } else {
                    mCheckCount = checkCount
                    // The count increments only below the target; a count already above
                    // frequencyPerDay is copied unchanged and stays unchecked.
                    if (frequencyPerDay > checkCount) {
                        mCheckCount++
                    }
                    // isChecked becomes true only when this tap reaches the target, e.g. 2 of 3
                    // moves to 3 and is checked.
                    return this.copy(
                        isChecked = mCheckCount == frequencyPerDay,
                        checkCount = mCheckCount
                    )
                }
            }

            // Uses the same reset-or-increment steps as DAYS.
            RoutineType.FREQUENCY -> {
                var mCheckCount: Int

                if (isChecked || checkCount == frequencyPerDay) {
                    mCheckCount = 0
                    return this.copy(
                        isChecked = false,
                        checkCount = mCheckCount
                    )
                } else {
                    mCheckCount = checkCount
                    if (frequencyPerDay > checkCount) {
                        mCheckCount++
                    }
                    return this.copy(
                        isChecked = mCheckCount == frequencyPerDay,
                        checkCount = mCheckCount
                    )
                }
            }
        }
    }

    companion object
}
