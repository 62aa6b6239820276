/*
 * Orders dreams by priority from highest to lowest, because compare passes dream2's priority
 * before dream1's.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.domain.feature.goal.model.Dream

internal class DreamPriorityComparator : Comparator<Dream> {
    override fun compare(dream1: Dream, dream2: Dream): Int = compareValues(dream2.priority, dream1.priority)
}
