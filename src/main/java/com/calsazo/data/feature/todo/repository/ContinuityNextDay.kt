/*
 * Singleton function that maps a LocalDate to the following calendar day.
 */
package com.calsazo.data.feature.todo.repository

import java.time.LocalDate
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object ContinuityNextDay : Lambda<LocalDate>(1), Function1<LocalDate, LocalDate> {
    /**
     * plusDays handles month and year rollover.
     */
    override fun invoke(it: LocalDate): LocalDate =
        it.plusDays(1)
}
