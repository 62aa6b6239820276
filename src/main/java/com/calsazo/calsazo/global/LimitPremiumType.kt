/*
 * Enumerates the four kinds of total-count limit: dreams, habits, tasks and discover items.
 */
package com.calsazo.calsazo.global

enum class LimitPremiumType {
    DREAM_TOTAL,
    HABIT_TOTAL,
    TASK_TOTAL,
    DISCOVER_TOTAL
}
