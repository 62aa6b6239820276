/*
 * Premium states, each paired with a private lowercase string form of its name.
 */
package com.calsazo.domain.feature.premium

enum class PremiumStatus(private val type: String) {
    PREMIUM("premium"),
    NOT_PREMIUM_FROM_SERVER("not_premium_from_server"),
    EXPIRED("expired"),
}
