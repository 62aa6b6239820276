/*
 * Sets analytics user properties through CalsazoEventManager, each as the string "TRUE" or
 * "FALSE".
 */
package com.calsazo.calsazo.global.event

import com.calsazo.calsazo.global.AnalyticsUserProperty

/**
 * The user properties the app sets on the analytics backends, as the strings "TRUE" or "FALSE".
 */
object CalsazoUserProperties {
    fun setNotificationStatus(isEnabled: Boolean) {
        CalsazoEventManager.setUserProperty(AnalyticsUserProperty.notification_status, if (isEnabled) "TRUE" else "FALSE")
    }

    /**
     * This writes the same notification_status property as setNotificationStatus.
     */
    fun setNotificationAllowed(isAllowed: Boolean) {
        setNotificationStatus(isAllowed)
    }

    fun setReminderEnabled(isEnabled: Boolean) {
        CalsazoEventManager.setUserProperty(AnalyticsUserProperty.morning_reminder_status, if (isEnabled) "TRUE" else "FALSE")
        // One flag sets both the morning and the evening reminder properties together.
        CalsazoEventManager.setUserProperty(AnalyticsUserProperty.evening_reminder_status, if (isEnabled) "TRUE" else "FALSE")
    }

    fun setBatteryOptimizationChecked(isChecked: Boolean) {
        // This property's key is a literal string, not an AnalyticsUserProperty member.
        CalsazoEventManager.setUserProperty("battery_optimization_status", if (isChecked) "TRUE" else "FALSE")
    }
}
