package com.calsazo.calsazo

import com.calsazo.domain.feature.todo.model.Todo

val ShareTodoLabel4: (Todo) -> String = { todo ->
    "${if (todo.isAccomplished) "✔" else "\u274F"} ${todo.description}\n"
}
