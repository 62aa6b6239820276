/*
 * Sources a goal can come from, Serializable so values can be passed whole.
 */
package com.calsazo.domain.feature.todo.enums

import java.io.Serializable

enum class GoalOriginType: Serializable {
    MANUAL,
    DISCOVER,
    FEED,
    AI,
    UNASSIGNED;

    companion object {
    }
}
