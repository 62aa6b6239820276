package com.calsazo.calsazo.feature.unassigned.viewmodel

import com.calsazo.domain.feature.todo.model.Todo

/**
 * Sealed, so a when over these events can omit an else branch.
 */
sealed class UnassignedClickEvent {
    data class TodoClick(val todo : Todo): UnassignedClickEvent()
    data class TodoLongClick(val todo : Todo): UnassignedClickEvent()
}
