/*
 * Builds a label for each count from the source flow by appending the times_a_week string resource
 * to the number.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 빈도 값과 times_a_week 문자열로 라벨을 만든다.
private class TimesPerWeekLabelMapper(private val source: Flow<Int>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = source.collect { value ->
        val context = CalsazoApplication.getAppContext()
        // For a value of 3, the label is "3" followed directly by the times_a_week text, with no
        // separator added between them.
        val label = "$value${context.getString(R.string.times_a_week)}"
        collector.emit(label)
    }
}
