package com.calsazo.calsazo.feature.todo.viewmodel

enum class TodoViewType {
    DREAM,
    CUSTOM,
}
