package com.calsazo.calsazo.feature.todo.viewmodel

import android.support.v4.media.b_2
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 빈도 값과 times_a_week 문자열로 라벨을 만든다.
private class TimesPerWeekLabelMapper(private val source: Flow<Int>) : Flow<String> {
    /**
     * Each incoming count yields exactly one label; repeated counts are not filtered out.
     */
    override suspend fun collect(collector: FlowCollector<String>) = source.collect { value ->
        val context = CalsazoApplication.appContext
        val label = b_2.h(value, context.getString(R.string.times_a_week))
        collector.emit(label)
    }
}
