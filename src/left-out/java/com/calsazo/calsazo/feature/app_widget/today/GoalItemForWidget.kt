/*
 * Flattens a Habit or a Task into one serializable row for the today widget, so both kinds share
 * one list and can travel inside a Bundle; isHabit records the source, and toTask turns a row back
 * into a Task.
 */
package com.calsazo.calsazo.feature.app_widget.today

import com.calsazo.domain.global.model.Habit
import com.calsazo.domain.global.model.Task
import com.calsazo.domain.global.util.DateUtil
import java.io.Serializable

data class GoalItemForWidget(
    val idLocal: String,
    val idRemote: Long,
    val description: String,
    val isAccomplished: Boolean,
    val isHabit: Boolean,
    val isChecked: Boolean,
    var idItemLocal: String = "",
    val idItemRemote: Long = 0,
    val dateRegistered: String = DateUtil.getCurrentDateString(),
    var dueDate: String = "",
    var reminderDateTime: String = "",
    var note: String = "",
    var priority: Int = 0,
    var deleted: Boolean = false
): Serializable {
    companion object {
        /**
         * Habit rows keep only six fields; the rest stay at their defaults, so dateRegistered
         * becomes the current date string.
         */
        fun fromHabit(habit: Habit): GoalItemForWidget {
            return GoalItemForWidget(
                idLocal = habit.idLocal,
                idRemote = habit.idRemote,
                description = habit.description,
                isAccomplished = habit.isAccomplished,
                isHabit = true,
                isChecked = habit.checked,
            )
        }

        /**
         * Tasks get isChecked false, as their done state lives in isAccomplished; every task field
         * is copied so toTask can rebuild it.
         */
        fun fromTask(task: Task): GoalItemForWidget {
            return GoalItemForWidget(
                idLocal = task.idLocal,
                idRemote = task.idRemote,
                description = task.description,
                isAccomplished = task.isAccomplished,
                isHabit = false,
                isChecked = false,
                idItemLocal = task.idItemLocal,
                idItemRemote = task.idItemRemote,
                dateRegistered = task.dateRegistered,
                dueDate = task.dueDate,
                reminderDateTime = task.reminderDateTime,
                note = task.note,
                priority = task.priority,
                deleted = task.deleted
            )
        }
    }

    /**
     * isHabit and isChecked are dropped, so only a fromTask row round-trips fully; a habit row
     * yields default ids, due date, note and priority.
     */
    fun toTask(): Task {
        return Task(
            idLocal = this.idLocal,
            idRemote = this.idRemote,
            idItemLocal = this.idItemLocal,
            idItemRemote = this.idItemRemote,
            dateRegistered = this.dateRegistered,
            description = this.description,
            dueDate = this.dueDate,
            reminderDateTime = this.reminderDateTime,
            note = this.note,
            isAccomplished = this.isAccomplished,
            priority = this.priority,
            deleted = this.deleted
        )
    }
}
