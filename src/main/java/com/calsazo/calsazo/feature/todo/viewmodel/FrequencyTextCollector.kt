/*
 * Formats each count as the number, a space, then the times_a_week string resource read from the
 * app context, and forwards that text downstream.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import kotlinx.coroutines.flow.FlowCollector

class FrequencyTextCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        val frequencyText = "$value ${CalsazoApplication.getAppContext().getString(R.string.times_a_week)}"
        collector.emit(frequencyText)
    }
}
