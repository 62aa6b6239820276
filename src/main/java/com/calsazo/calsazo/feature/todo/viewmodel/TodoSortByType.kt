package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todo

/**
 * Each constant carries its display label in text, separate from the constant name.
 */
enum class TodoSortByType(val text: String) {
    CUSTOM("Custom"),
    CREATED_AT_DESC("Newest"),
    CREATED_AT_ASC("Oldest"),
    ALPHABET_DESC("A to Z");

    /** The todo order of this sort, as the Todos sorts apply it. */
    val comparator: Comparator<Todo>
        get() = when (this) {
            CUSTOM -> compareBy<Todo> { it.accomplishedAt != null }.thenByDescending { it.ascOrder }
            CREATED_AT_DESC -> compareByDescending { it.offlineCreatedAt }
            CREATED_AT_ASC -> compareBy { it.offlineCreatedAt }
            ALPHABET_DESC -> compareBy { it.description }
        }
}
