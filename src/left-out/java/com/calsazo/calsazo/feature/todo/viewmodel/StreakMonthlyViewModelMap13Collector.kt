package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.global.util.StringUtil
import kotlinx.coroutines.flow.FlowCollector

class StreakMonthlyViewModelMap13Collector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<Goals> {
    /**
     * Emits one slash-prefixed label per Goals value. An empty Goals still emits a label, with a
     * count of zero.
     */
    override suspend fun emit(value: Goals) {
        val goals = value
        // Only goals that are neither deleted nor archived count towards the total
        downstream.emit("/ ${StringUtil.formatCompactNumber(goals.count { !it.isDeleted && !it.isArchived })}")
    }
}
