package com.calsazo.domain.feature.todo.model

import com.calsazo.domain.feature.todo.enums.GoalCategory
import com.calsazo.domain.feature.todo.enums.GoalOriginType
import com.calsazo.domain.global.util.DateUtil
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.UUID

/**
 * Every property has a default, so Goal() alone yields a new goal; the goalId default joins a
 * prefix, the current time from DateUtil and a random UUID, so each construction without an
 * explicit id gets its own id.
 */
data class Goal(
    val goalId: String = "GL_${DateUtil.nowFullDateTime()}_${UUID.randomUUID()}",
    val accomplishedAt: LocalDateTime? = null,
    val ascOrder: Int = 0,
    val description: String = "",
    val dueDate: LocalDate? = null,
    val encouragingMessage: String = "",
    val goalCategory: GoalCategory = GoalCategory.GENERAL,
    val image: String = "https://assets.example/discover/discover_health_06_leadanaturallifestyle.png",
    val note: String = "",
    val originType: GoalOriginType = GoalOriginType.MANUAL,
    val reminderAt: LocalDateTime? = null,
    val startDate: LocalDate = LocalDate.now(),
    val textColor: String = "000000",
    val backgroundColor: String = "000000",
    val offlineCreatedAt: LocalDateTime = LocalDateTime.now(),
    val offlineDeletedAt: LocalDateTime? = null,
    val offlineUpdatedAt: LocalDateTime = LocalDateTime.now(),

    val childTodos: Todos = Todos(emptyList()),
    val onClick: ((Goal) -> Unit)? = null,
    val onLongClick: ((Goal) -> Unit)? = null,
    ) : Serializable {

    fun addTodo(todo: Todo): Goal {
        return copy(
            offlineUpdatedAt = LocalDateTime.now(),
            childTodos = childTodos.withTodo(todo),
        )
    }

    /**
     * Accomplishment is tracked only by a non-null accomplishedAt; there is no separate flag.
     */
    fun isAccomplished(): Boolean = accomplishedAt != null

    fun isDeleted(): Boolean = offlineDeletedAt != null

    fun isUnassigned(): Boolean = originType == GoalOriginType.UNASSIGNED

    fun isDiscoverOrFeed(): Boolean = originType == GoalOriginType.DISCOVER || originType == GoalOriginType.FEED

    fun withTodoOnCheck(onCheck: (Todo) -> Unit): Goal {
        return copy(childTodos = childTodos.withOnCheck(onCheck))
    }

    fun withTodoOnCheckBoxLongClick(onCheckBoxLongClick: (Todo) -> Unit): Goal {
        return copy(
            childTodos = childTodos.withOnCheckBoxLongClick(onCheckBoxLongClick)
        )
    }

    fun withTodoOnClick(onClick: (Todo) -> Unit): Goal {
        return copy(
            childTodos = childTodos.withOnClick(onClick)
        )
    }

    fun withTodoOnLongClick(onLongClick: (Todo) -> Boolean): Goal {
        return copy(childTodos = childTodos.withOnLongClick(onLongClick))
    }

    fun sortTodosByAlphabeticalAsc(): Goal {
        return copy(childTodos = childTodos.sortByAlphabeticalAsc())
    }

    fun sortTodosByCreatedDateAsc(): Goal {
        return copy(childTodos = childTodos.sortByCreatedDateAsc())
    }

    fun sortTodosByCreatedDateDesc(): Goal {
        return copy(childTodos = childTodos.sortByCreatedDateDesc())
    }

    fun sortTodosByCustomOrderInGoalDesc(): Goal {
        return copy(childTodos = childTodos.sortByCustomOrderInGoalDesc())
    }

    /**
     * Recomputed from childTodos on every read, so it follows whichever copy it is read from.
     */
    val tasks: Todos
        get() = childTodos.filterTasks()

    fun updateAscOrder(newOrder: Int): Goal {
        return copy(ascOrder = newOrder, offlineUpdatedAt = LocalDateTime.now())
    }

    fun updateImage(imageResource: String): Goal {
        return copy(image = imageResource, offlineUpdatedAt = LocalDateTime.now())
    }

    fun removeTodo(todo: Todo): Goal {
        return copy(
            offlineUpdatedAt = LocalDateTime.now(),
            childTodos = childTodos.removeTodo(todo),
        )
    }

    fun replaceTodos(todos: ArrayList<Todo>): Goal {
        return copy(
            offlineUpdatedAt = LocalDateTime.now(),
            childTodos = Todos(todos),
        )
    }

    fun getTodosForDate(selectedDate: LocalDate): Todos {
        return childTodos.filterByDate(selectedDate)
            .withSelectedDate(selectedDate)
    }

    fun markAccomplished(): Goal {
        val now = LocalDateTime.now()

        return copy(
            accomplishedAt = now,
            offlineUpdatedAt = LocalDateTime.now(),
            childTodos = childTodos.withAccomplishedNow(),
        )
    }

    fun markDeleted(): Goal {
        val now = LocalDateTime.now()

        return copy(
            ascOrder = 29999,
            offlineDeletedAt = now,
            offlineUpdatedAt = LocalDateTime.now(),
            childTodos = childTodos.withAllDeleted(),
        )
    }

    /** Keeps the todos shown on the date that getTodosForDate set, and the done ones (accomplished tasks, checked habits). */
    fun filterTodosShownOrDone(): Goal {
        return copy(childTodos = childTodos.filterShownOrDone())
    }

    /**
     * Like tasks, derived from childTodos on each read.
     */
    val habits: Todos
        get() = childTodos.filterRoutineDaysOrFrequency()

    /**
     * Narrows childTodos by color; like sorting, it keeps offlineUpdatedAt unchanged.
     */
    fun filterByColor(filteringColor: String): Goal {
        return copy(
            childTodos = childTodos.filterByColor(filteringColor)
        )
    }


    /**
     * Mirrors equals field by field: the callbacks are left out and the three offline timestamps
     * are truncated to seconds, so goals that equals accepts get the same hash. Null fields add 0.
     */
    override fun hashCode(): Int {
        var result = goalId.hashCode()
        result = 31 * result + (accomplishedAt?.hashCode() ?: 0)
        result = 31 * result + ascOrder

        result = 31 * result + description.hashCode()
        result = 31 * result + (dueDate?.hashCode() ?: 0)
        result = 31 * result + encouragingMessage.hashCode()
        result = 31 * result + goalCategory.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + originType.hashCode()
        result = 31 * result + (reminderAt?.hashCode() ?: 0)
        result = 31 * result + startDate.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + offlineCreatedAt.truncatedTo(ChronoUnit.SECONDS).hashCode()
        result = 31 * result + (offlineDeletedAt?.truncatedTo(ChronoUnit.SECONDS)?.hashCode() ?: 0)
        result = 31 * result + offlineUpdatedAt.truncatedTo(ChronoUnit.SECONDS).hashCode()
        result = 31 * result + childTodos.hashCode()
        return result
    }
    /**
     * Callback fields are not compared, so goals differing only in onClick or onLongClick are
     * equal. Offline times count only to the second: created at 10:00:00.2 and 10:00:00.9 both
     * truncate to 10:00:00 and match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Goal

        if (goalId != other.goalId) return false

        if (accomplishedAt != other.accomplishedAt) return false
        if (ascOrder != other.ascOrder) return false
        if (description != other.description) return false
        if (dueDate != other.dueDate) return false
        if (encouragingMessage != other.encouragingMessage) return false
        if (goalCategory != other.goalCategory) return false
        if (image != other.image) return false
        if (note != other.note) return false
        if (originType != other.originType) return false

        if (reminderAt != other.reminderAt) return false

        if (startDate != other.startDate) return false
        if (textColor != other.textColor) return false
        if (backgroundColor != other.backgroundColor) return false

        // LocalDateTime 필드는 truncatedTo 사용
        if (offlineCreatedAt.truncatedTo(ChronoUnit.SECONDS) !=
            other.offlineCreatedAt.truncatedTo(ChronoUnit.SECONDS)
        ) return false

        // The safe calls keep null on both sides: two nulls match, while a null against a set time
        // does not.
        if (offlineDeletedAt?.truncatedTo(ChronoUnit.SECONDS) !=
            other.offlineDeletedAt?.truncatedTo(ChronoUnit.SECONDS)
        ) return false

        if (offlineUpdatedAt.truncatedTo(ChronoUnit.SECONDS) !=
            other.offlineUpdatedAt.truncatedTo(ChronoUnit.SECONDS)
        ) return false

        if (childTodos != other.childTodos) return false

        return true
    }

    companion object {
        /**
         * Each call builds a new goal with its own goalId, so two calls give different ids.
         */
        fun createUnassigned(): Goal {
            return Goal(
                description = "Unassigned",
                originType = GoalOriginType.UNASSIGNED,
            )
        }
    }
}
