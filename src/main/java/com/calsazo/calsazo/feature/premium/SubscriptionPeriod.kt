/*
 * Pairs each period, monthly or yearly, with a private lowercase string value.
 */
package com.calsazo.calsazo.feature.premium

enum class SubscriptionPeriod(private val value: String) {
    MONTHLY("monthly"),
    YEARLY("yearly")
}
