package com.calsazo.calsazo.feature.todo.view

import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.global.event.CalsazoEvents

class DeleteTodoAction(
    private val fragment: TodoFragment,
    private val todo: Todo
) : () -> Unit {
    override fun invoke() {
        fragment.todoViewModel.deleteTodo(todo)
        when (todo.routineType) {
            RoutineType.TASK -> {
                CalsazoEvents.logDeleteTask(todo)
                // With no attached context, reminders are not cancelled, though the deletion above
                // already ran.
                fragment.context?.let { fragment.reminderViewModel.cancelTaskReminder(todo, it) }
            }
            RoutineType.DAYS, RoutineType.FREQUENCY -> {
                CalsazoEvents.logDeleteHabit(todo)
                fragment.context?.let { fragment.reminderViewModel.cancelHabitAllReminders(todo, it) }
            }
            else -> Unit
        }
    }
}
