/*
 * Names the limit bottom-sheet variants, one current and one total per area.
 */
package com.calsazo.calsazo.global.dialog

enum class LimitBottomSheetType {
    DREAM_CURRENT,
    DREAM_TOTAL,
    HABIT_CURRENT,
    HABIT_TOTAL,
    TASK_CURRENT,
    TASK_TOTAL,
    DISCOVER_CURRENT,
    DISCOVER_TOTAL;
}
