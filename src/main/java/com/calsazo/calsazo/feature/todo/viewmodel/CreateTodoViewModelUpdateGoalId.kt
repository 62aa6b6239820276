package com.calsazo.calsazo.feature.todo.viewmodel

import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import kotlinx.coroutines.launch

fun CreateTodoViewModel.updateGoalIdAction(goalId: String?) {
    viewModelScope.launch {
        // A null goalId clears the parent goal link.
        if (goalId == null) {
            todoOf(this@updateGoalIdAction).value = todo.value.withParentGoalInfo(null)
        } else {
            // The second ParentGoalInfo field is set to an empty string.
            todoOf(this@updateGoalIdAction).value = todo.value.withParentGoalInfo(ParentGoalInfo(goalId, ""))
        }
    }
}
