/*
 * Forwards only the Goals half of each pair; a null pair and a pair holding null Goals both emit
 * null.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.calsazo.feature.todo.model.SelectedDate
import kotlinx.coroutines.flow.FlowCollector

class SelectedGoalFlowCollector(
    private val collector: FlowCollector<Goals?>
) : FlowCollector<Pair<SelectedDate, Goals?>?> {
    override suspend fun emit(value: Pair<SelectedDate, Goals?>?) {
        collector.emit(value?.second)
    }
}
