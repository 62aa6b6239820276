/*
 * Orders Dream objects by ascending priority, so lower values sort first.
 */
package com.calsazo.data.feature.goal.repository

import com.calsazo.domain.feature.goal.model.Dream

class DreamPriorityComparator() : Comparator<Dream> {
    override fun compare(o1: Dream, o2: Dream): Int {
        // compareValues ranks a null priority before any non-null one.
        return compareValues(o1.priority, o2.priority)
    }
}
