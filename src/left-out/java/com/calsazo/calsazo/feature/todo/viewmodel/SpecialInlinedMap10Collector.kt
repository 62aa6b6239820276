/*
 * Turns each count pair into text built only from its second element.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.global.util.StringUtil
import kotlinx.coroutines.flow.FlowCollector

internal class TotalCountTextCollector(private val downstream: FlowCollector<String>) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        // For (3, 12), emits "/ " followed by formatNumber(12).
        downstream.emit("/ " + StringUtil.formatNumber(value.second))
    }
}
