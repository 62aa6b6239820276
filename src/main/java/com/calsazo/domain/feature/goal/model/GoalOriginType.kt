/*
 * Lists the four fixed ways a goal can originate.
 */
package com.calsazo.domain.feature.goal.model

enum class GoalOriginType {
    MANUAL,
    DISCOVER,
    FEED,
    AI,
}
