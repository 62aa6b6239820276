package com.calsazo.domain.feature.todo.model

import java.io.Serializable

data class WidgetTodos(
    private val todos: List<WidgetTodo>,
) : List<WidgetTodo> by todos, Serializable {
    fun sortByAscOrder(): WidgetTodos {
        // Pending items (accomplishedAt null) come first, ordered by ascOrder descending, so 3
        // precedes 1; accomplished items all map to Int.MAX_VALUE, tie there, and fall through to
        // the most recent accomplishedAt first.
        val sortedTodos = todos.sortedWith(
            compareBy<WidgetTodo> { it.accomplishedAt != null }
                .thenByDescending { t -> if (t.accomplishedAt == null) t.ascOrder else Int.MAX_VALUE }
                .thenByDescending { it.accomplishedAt }
                .thenByDescending { it.offlineCreatedAt }
                .thenBy { it.description }
                .thenBy { it.todoId }
        )
        return WidgetTodos(sortedTodos)
    }

    fun sortByCreatedDateAsc(): WidgetTodos {
        val sortedTodos = todos.sortedWith(
            compareBy<WidgetTodo> { it.offlineCreatedAt }
                .thenBy { it.description }
                .thenBy { it.todoId }
        )
        return WidgetTodos(sortedTodos)
    }

    fun sortByCreatedDateDesc(): WidgetTodos {
        // Newest offlineCreatedAt comes first, but ties still break by description ascending.
        val sortedTodos = todos.sortedWith(
            compareByDescending<WidgetTodo> { it.offlineCreatedAt }
                .thenBy { it.description }
                .thenBy { it.todoId }
        )
        return WidgetTodos(sortedTodos)
    }

    fun sortByAlphabeticalAsc(): WidgetTodos {
        // Two items with the same description order by earlier offlineCreatedAt.
        val sortedTodos = todos.sortedWith(
            compareBy<WidgetTodo> { it.description }
                .thenBy { it.offlineCreatedAt }
                .thenBy { it.todoId }
        )
        return WidgetTodos(sortedTodos)
    }
}
