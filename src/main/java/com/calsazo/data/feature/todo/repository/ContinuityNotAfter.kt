/*
 * Date predicate that holds for each date up to the stored lastDate.
 */
package com.calsazo.data.feature.todo.repository

import java.time.LocalDate
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ContinuityNotAfter(
    private val lastDate: LocalDate,
) : Lambda<Boolean>(1), Function1<LocalDate, Boolean> {
    /**
     * Inclusive: a date equal to lastDate passes, and any later date fails.
     */
    override fun invoke(it: LocalDate): Boolean =
        it <= lastDate
}
