/*
 * Limit kinds, with a current and a total variant per item type.
 */
package com.calsazo.calsazo.global

enum class LimitBottomSheetType {
    DREAM_CURRENT,
    DREAM_TOTAL,
    HABIT_CURRENT,
    HABIT_TOTAL,
    TASK_CURRENT,
    TASK_TOTAL,
    DISCOVER_CURRENT,
    DISCOVER_TOTAL
}
