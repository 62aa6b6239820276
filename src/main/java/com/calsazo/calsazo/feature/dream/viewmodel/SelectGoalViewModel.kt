/*
 * Exposes the repository's goal stream with accomplished goals filtered out, refiltered on every
 * emitted list.
 */
package com.calsazo.calsazo.feature.dream.viewmodel

import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.todo.repository.TodoRepository
import kotlinx.coroutines.flow.map

class SelectGoalViewModel(
    todoRepository: TodoRepository
) : ViewModel() {

    val goalsFlow = todoRepository.getGoalsFlow()
        .map { goals ->
            goals.filter { !it.isAccomplished() }
        }
}
