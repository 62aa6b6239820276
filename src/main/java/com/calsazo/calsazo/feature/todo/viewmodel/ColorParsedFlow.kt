/*
 * Turns each color string from the upstream flow into an Int with
 * CalsazoApplication.parseColorString, emitting one value per input, in order.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ColorParsedFlow(
    private val upstream: Flow<String>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // Any exception from parsing ends the collection.
                collector.emit(CalsazoApplication.parseColorString(value))
            }
        })
    }
}
