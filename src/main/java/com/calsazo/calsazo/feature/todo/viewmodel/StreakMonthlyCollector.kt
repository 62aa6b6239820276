package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.global.util.StringUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream pair yields exactly one formatted string downstream, in the same order, with
 * suspension passed through to the caller.
 */
class StreakMonthlyCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Pair<Int, Int>> {

    // Emits only the first value of the pair, formatted as text.
    override suspend fun emit(value: Pair<Int, Int>) {
        val (current, _) = value
        downstream.emit(
            StringUtil.formatCompactNumber(
                current
            )
        )
    }
}
