/*
 * Emits the total task count over all goals with a slash prefix: 12 tasks gives "/ " followed by
 * formatCompactNumber(12).
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.global.util.StringUtil
import kotlinx.coroutines.flow.FlowCollector

internal class TotalTasksTextCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<Goals> {
    override suspend fun emit(value: Goals) {
        val count = value.sumOf { it.tasks.size }
        collector.emit("/ ${StringUtil.formatCompactNumber(count)}")
    }
}
