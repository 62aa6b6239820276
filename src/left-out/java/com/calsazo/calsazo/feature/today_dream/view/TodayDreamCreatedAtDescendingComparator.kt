/*
 * Sorts dreams newest first by comparing createdAt with the arguments swapped.
 */
package com.calsazo.calsazo.feature.today_dream.view

import com.calsazo.domain.feature.goal.model.Dream

class TodayDreamCreatedAtDescendingComparator : Comparator<Dream> {
    override fun compare(a: Dream, b: Dream): Int = compareValues(b.createdAt, a.createdAt)
}
