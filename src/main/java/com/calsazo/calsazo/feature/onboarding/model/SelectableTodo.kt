package com.calsazo.calsazo.feature.onboarding.model

import com.calsazo.domain.feature.todo.model.Todo

data class SelectableTodo(
    val todo: Todo,
    val isSelected: Boolean,
)
