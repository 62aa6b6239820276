package com.calsazo.domain.feature.todo.model

import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.global.util.DateUtil
import java.io.Serializable
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

/**
 * The sealed hierarchy lets callers branch over every routine kind exhaustively. Each concrete
 * subclass passes a fixed routineType to this constructor, so the type always matches the class.
 */
sealed class Routine(
    open val routineId: String,
    open val todoId: String,
    val routineType: RoutineType,
    open val offlineCreatedAt: LocalDateTime,
) : Serializable {
    /**
     * delete() sets this value and renew() clears it back to null.
     */
    abstract val offlineDeletedAt: LocalDateTime?
    abstract val offlineUpdatedAt: LocalDateTime

    /**
     * Implementations return a copy, and the receiver is left unchanged.
     */
    abstract fun delete(): Routine

    /**
     * The default id joins an RT prefix, the current time and a random UUID, so two routines
     * created in the same instant still get different ids. date stays null until setDate is
     * called.
     */
    data class TaskRoutine(
        override val routineId: String = "RT" + "_" + DateUtil.nowFullDateTime() + "_" + UUID.randomUUID(),
        override val todoId: String,
        override val offlineCreatedAt: LocalDateTime = LocalDateTime.now(),
        override val offlineDeletedAt: LocalDateTime? = null,
        override val offlineUpdatedAt: LocalDateTime = LocalDateTime.now(),
        val date: LocalDate? = null,
    ) : Routine(routineId, todoId, RoutineType.TASK, offlineCreatedAt), Serializable {

        /**
         * LocalDateTime.now() is read twice here, so the deleted and updated stamps can differ by
         * a tiny amount.
         */
        override fun delete(): Routine {
            return this.copy(
                offlineDeletedAt = LocalDateTime.now(),
                offlineUpdatedAt = LocalDateTime.now(),
            )
        }

        /**
         * Passing null clears the date, and it still counts as an update.
         */
        fun setDate(date: LocalDate?): TaskRoutine {
            return this.copy(
                date = date,
                offlineUpdatedAt = LocalDateTime.now(),
            )
        }

        companion object
    }

    /**
     * startDate, endDate and frequencyPerDay are open so the data subclasses can override them and
     * include them in copy, equals and the other generated members.
     */
    sealed class HabitRoutine(
        routineId: String,
        todoId: String,
        routineType: RoutineType,
        offlineCreatedAt: LocalDateTime,
        open val startDate: LocalDate,
        open val endDate: LocalDate?,
        open val frequencyPerDay: Int,
    ) : Routine(routineId, todoId, routineType, offlineCreatedAt) {

        abstract fun renew(): HabitRoutine
        abstract fun end(): HabitRoutine
    }

    data class FrequencyRoutine(
        override val routineId: String,
        override val todoId: String,
        override val offlineCreatedAt: LocalDateTime,
        override val offlineDeletedAt: LocalDateTime?,
        override val offlineUpdatedAt: LocalDateTime,
        override val startDate: LocalDate,
        override val endDate: LocalDate?,
        override val frequencyPerDay: Int,
        val frequencyPerWeek: Int
    ) : HabitRoutine(
        routineId,
        todoId,
        RoutineType.FREQUENCY,
        offlineCreatedAt,
        startDate,
        endDate,
        frequencyPerDay
    ), Serializable {

        override fun delete(): Routine {
            return this.copy(
                offlineDeletedAt = LocalDateTime.now(),
                offlineUpdatedAt = LocalDateTime.now()
            )
        }

        override fun renew(): HabitRoutine {
            return this.copy(
                routineId = "RF" + "_" + DateUtil.nowFullDateTime() + "_" + UUID.randomUUID(),
                offlineCreatedAt = LocalDateTime.now(),
                offlineDeletedAt = null,
                offlineUpdatedAt = LocalDateTime.now(),
                startDate = LocalDate.now(),
                endDate = null,
            )
        }

        /**
         * The end date is yesterday. Called on 10 March, for example, it sets endDate to 9 March.
         */
        override fun end(): HabitRoutine {
            return this.copy(
                endDate = LocalDate.now().minusDays(1),
                offlineUpdatedAt = LocalDateTime.now()
            )
        }

        fun setFrequencyPerDay(frequencyPerDay: Int): FrequencyRoutine {
            return this.copy(
                frequencyPerDay = frequencyPerDay,
                offlineUpdatedAt = LocalDateTime.now()
            )
        }

        /**
         * The other fields are kept, and only the per-week count and the update stamp change.
         */
        fun setFrequencyPerWeek(frequencyPerWeek: Int): FrequencyRoutine {
            return this.copy(
                frequencyPerWeek = frequencyPerWeek,
                offlineUpdatedAt = LocalDateTime.now()
            )
        }

        companion object {
            /**
             * A new routine defaults to once per day and once per week. It starts today, has no
             * end date and is not deleted.
             */
            fun create(
                todoId: String,
            ): FrequencyRoutine {
                return FrequencyRoutine(
                    routineId = "RF" + "_" + DateUtil.nowFullDateTime() + "_" + UUID.randomUUID(),
                    todoId = todoId,
                    offlineCreatedAt = LocalDateTime.now(),
                    offlineDeletedAt = null,
                    offlineUpdatedAt = LocalDateTime.now(),
                    startDate = LocalDate.now(),
                    endDate = null,
                    frequencyPerDay = 1,
                    frequencyPerWeek = 1
                )
            }
        }
    }

    /**
     * Uses the same defaults as FrequencyRoutine.create but with an RD id prefix. By default
     * daysOfWeek holds all seven days, from Monday to Sunday.
     */
    data class DaysRoutine(
        override val routineId: String = "RD" + "_" + DateUtil.nowFullDateTime() + "_" + UUID.randomUUID(),
        override val todoId: String,
        override val offlineCreatedAt: LocalDateTime = LocalDateTime.now(),
        override val offlineDeletedAt: LocalDateTime? = null,
        override val offlineUpdatedAt: LocalDateTime = LocalDateTime.now(),
        override val startDate: LocalDate = LocalDate.now(),
        override val endDate: LocalDate? = null,
        override val frequencyPerDay: Int = 1,
        val daysOfWeek: List<DayOfWeek> = DayOfWeek.entries,
    ) : HabitRoutine(
        routineId,
        todoId,
        RoutineType.DAYS,
        offlineCreatedAt,
        startDate,
        endDate,
        frequencyPerDay
    ), Serializable {

        override fun delete(): Routine {
            return this.copy(
                offlineDeletedAt = LocalDateTime.now(),
                offlineUpdatedAt = LocalDateTime.now()
            )
        }

        override fun renew(): HabitRoutine {
            return this.copy(
                routineId = "RD" + "_" + DateUtil.nowFullDateTime() + "_" + UUID.randomUUID(),
                offlineCreatedAt = LocalDateTime.now(),
                offlineDeletedAt = null,
                offlineUpdatedAt = LocalDateTime.now(),
                startDate = LocalDate.now(),
                endDate = null,
            )
        }

        override fun end(): HabitRoutine {
            return this.copy(
                endDate = LocalDate.now().minusDays(1),
                offlineUpdatedAt = LocalDateTime.now()
            )
        }


        /**
         * Removes the day if it is present and otherwise appends it to the end, so the list keeps
         * the order of toggling, not weekday order. For example, toggling WEDNESDAY off the
         * default list leaves six days, and toggling it again puts WEDNESDAY last. Toggling every
         * day off leaves an empty list.
         */
        fun toggleDayOfWeek(dayOfWeek: DayOfWeek): DaysRoutine {
            return this.copy(
                daysOfWeek = if (daysOfWeek.contains(dayOfWeek)) {
                    daysOfWeek - dayOfWeek
                } else {
                    daysOfWeek + dayOfWeek
                },
                offlineUpdatedAt = LocalDateTime.now()
            )
        }

        /**
         * Only the per-day count and the update stamp change, and the chosen weekdays are kept.
         */
        fun setFrequencyPerDay(frequencyPerDay: Int): DaysRoutine {
            return this.copy(
                frequencyPerDay = frequencyPerDay,
                offlineUpdatedAt = LocalDateTime.now()
            )
        }

        companion object
    }


}
