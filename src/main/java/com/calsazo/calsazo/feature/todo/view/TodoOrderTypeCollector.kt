package com.calsazo.calsazo.feature.todo.view

import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewType
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stateless, so one shared instance serves every fragment.
 */
internal object TodoOrderTypeCollector : FlowCollector<TodoViewType> {
    override suspend fun emit(value: TodoViewType) {
        // Records the enum name, so renaming a constant changes the reported value.
        CalsazoEventManager.setUserProperty("todo_order_type", value.name)
    }
}
