package com.calsazo.calsazo.feature.todo.enums

/**
 * The kind of a to-do item: either a habit or a task.
 */
enum class TodoType {
    HABIT,
    TASK
}
