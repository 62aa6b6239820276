package com.calsazo.calsazo.feature.todo.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun TodoDetailViewModel.onPremiumClick() {
    viewModelScope.launch {
        // This uses mutableTodoDetailClickEvent, so collectors of settings events never see it.
        mutableTodoDetailClickEvent.emit(TodoDetailClickEvent.PremiumButtonClick)
    }
}
