package com.calsazo.domain.feature.todo.model

import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.global.util.DateUtil.isOnOrAfter
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime

data class Todos(private val todos: List<Todo>) : List<Todo> by todos, Serializable {

    fun countDaysOrFrequencyRoutines(): Int {
        return this.count { it.routineType == RoutineType.DAYS || it.routineType == RoutineType.FREQUENCY }
    }

    fun countTasks(): Int {
        return this.count { it.routineType == RoutineType.TASK }
    }

    fun filterTasks(): Todos {
        return this.filter{ it.routineType == RoutineType.TASK }.let{ Todos(it) }
    }

    fun withTodo(todo: Todo): Todos {
        return Todos(this + todo)
    }

    fun withOnCheck(onCheck: (Todo) -> Unit): Todos {
        return this.map { it.copy(onCheck = onCheck) }.let { Todos(it) }
    }

    fun withOnCheckBoxLongClick(onCheckBoxLongClick: (Todo) -> Unit): Todos {
        return this.map { it.copy(onCheckBoxLongClick = onCheckBoxLongClick) }.let { Todos(it) }
    }

    fun withOnClick(onClick: (Todo) -> Unit): Todos {
        return this.map { it.withOnClick(onClick) }.let { Todos(it) }
    }

    fun withOnLongClick(onLongClick: (Todo) -> Boolean): Todos {
        return this.map { it.withOnLongClick(onLongClick) }.let { Todos(it) }
    }

    fun sortByAlphabeticalAsc(): Todos {
        return this.sortedWith(
            compareBy<Todo> { it.description }
                .thenBy { it.offlineCreatedAt }
                .thenBy { it.todoId }
        ).let { Todos(it) }
    }

    fun sortByAscOrder(): Todos {
        // Unaccomplished items come first, since false sorts before true. Among them a higher
        // ascOrder comes first: open items with ascOrder 1 and 3 sort as 3, 1. Accomplished items
        // all map to Int.MAX_VALUE, which ties them on that key, so they fall through to the most
        // recent accomplishedAt.
        return this.sortedWith(
            compareBy<Todo> { it.accomplishedAt != null }
                .thenByDescending { if (it.accomplishedAt == null) it.ascOrder else Int.MAX_VALUE }
                .thenByDescending { it.accomplishedAt }
                .thenByDescending { it.offlineCreatedAt }
                .thenBy { it.description }
                .thenBy { it.todoId }
        ).let { Todos(it) }
    }

    fun sortByCreatedDateAsc(): Todos {
        return this.sortedWith(
            compareBy<Todo> { it.offlineCreatedAt }
                .thenBy { it.description }
                .thenBy { it.todoId }
        ).let { Todos(it) }
    }

    fun sortByCreatedDateDesc(): Todos {
        return this.sortedWith(
            compareByDescending<Todo> { it.offlineCreatedAt }
                .thenBy { it.description }
                .thenBy { it.todoId }
        ).let { Todos(it) }
    }

    fun sortByCustomOrderInGoalDesc(): Todos {
        // Same ordering as sortByAscOrder, but open items are ranked by ascOrderInGoal instead of
        // ascOrder.
        return this.sortedWith(
            compareBy<Todo> { it.accomplishedAt != null }
                .thenByDescending { if (it.accomplishedAt == null) it.ascOrderInGoal else Int.MAX_VALUE }
                .thenByDescending { it.accomplishedAt }
                .thenByDescending { it.offlineCreatedAt }
                .thenBy { it.description }
                .thenBy { it.todoId }
        ).let { Todos(it) }
    }

    fun removeTodo(todo: Todo): Todos {
        return this.filter { it.todoId != todo.todoId }.let { Todos(it) }
    }

    fun replaceTodo(todo: Todo): Todos {
        return this.map { if (it.todoId == todo.todoId) todo else it }.let { Todos(it) }
    }

    fun withDate(date: LocalDate): Todos {
        // On each item, skip(date) runs first, and withCheckProgress is then applied to its
        // result.
        return this.map { it.skip(date).withCheckProgress() }.let { Todos(it) }
    }

    fun withSelectedDate(selectedDate: LocalDate): Todos {
        return this.map { it.withShowByDate(selectedDate) }.let { Todos(it) }
    }

    fun withAccomplishedNow(): Todos {
        return this.map {it.copy(accomplishedAt = LocalDateTime.now(), offlineUpdatedAt = LocalDateTime.now())}.let { Todos(it) }
    }

    fun withAllDeleted(): Todos {
        return this.map { it.delete() }.let { Todos (it) }
    }

    fun filterShownOrDone(): Todos {
        return this.filter {
            when (it.routineType) {
                RoutineType.TASK -> {
                    // Equivalent to "shown or accomplished": an item that is not shown but
                    // accomplished is kept, and an item that is shown is always kept.
                    if(!it.isShowByDateNotShowAllStatus && it.isAccomplished) true else it.isShowByDateNotShowAllStatus
                }
                else -> { // DAYS OR FREQUENCY
                    // Same rule as for tasks, but isChecked replaces isAccomplished.
                    if(!it.isShowByDateNotShowAllStatus && it.isChecked) true else it.isShowByDateNotShowAllStatus
                }
            }
        }.let { Todos(it) }
    }

    fun filterByDate(selectedDate: LocalDate): Todos {
        return this.filter { todo ->
            when (todo.routineType) {
                RoutineType.TASK -> {
                    val routines = todo.routines
                    // Only the first routine is examined. A task with a null or empty routine
                    // list, or a first routine that is not a TaskRoutine, is dropped.
                    val routine = if (routines.isNullOrEmpty()) null else routines.first()
                    when (routine) {
                        is Routine.TaskRoutine -> {
                            // Accomplished tasks only show on the day they were accomplished
                            if (todo.isAccomplished) {
                                todo.accomplishedAt?.toLocalDate() == selectedDate
                            } else {
                                true
                            }
                        }
                        else -> false
                    }
                }
                else -> { // DAYS OR FREQUENCY
                    // Despite its name, this holds the accomplishment date and is null for items
                    // that are not accomplished.
                    val createdAt: LocalDate? = todo.accomplishedAt?.toLocalDate()
                    val offlineCreatedAt = todo.offlineCreatedAt.toLocalDate()
                    // Items created after the selected day are excluded.
                    if (offlineCreatedAt == null || offlineCreatedAt.isAfter(selectedDate)) {
                        false
                    } else if (createdAt != null && !createdAt.isOnOrAfter(selectedDate)) {
                        false
                    } else {
                        true
                    }
                }
            }
        }.let { Todos(it) }
    }

    fun filterByColor(filteringColor: String): Todos {
        // An exact, case-sensitive string match, so "#FFF" and "#fff" are treated as different
        // colors.
        return this.filter { it.colorHexString == filteringColor }.let { Todos(it) }
    }

    fun filterRoutineDaysOrFrequency(): Todos {
        return this.filter{ it.routineType == RoutineType.DAYS || it.routineType == RoutineType.FREQUENCY }.let{ Todos(it) }
    }
}
