/*
 * Premium limit kinds; Serializable so a value can be carried in a Bundle.
 */
package com.calsazo.calsazo.global.dialog

import java.io.Serializable

enum class LimitPremiumType : Serializable {
    DREAM_TOTAL,
    HABIT_TOTAL,
    TASK_TOTAL,
    COPIED_TOTAL,
    TODAY_CALENDAR,
    REMOVE_ADS,
}
