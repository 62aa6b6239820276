/*
 * Names the two schedule child screens; each name is persisted in preferences.
 */
package com.calsazo.calsazo

enum class ScheduleFragmentType {
    FRAGMENT_CALENDAR_DEFAULT,
    FRAGMENT_CALENDAR_GROUP_BY_DREAM,
}
