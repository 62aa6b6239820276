/*
 * Lists coupon check results; the empty companion allows companion extensions on CouponStatus.
 */
package com.calsazo.domain.feature.premium

enum class CouponStatus {
    OK,
    INELIGIBLE,
    NOT_FOUND,
    NOT_AVAILABLE,
    EXPIRED,
    ALREADY_IN_USE,
    USAGE_LIMIT_EXCEEDED;

    companion object
}
