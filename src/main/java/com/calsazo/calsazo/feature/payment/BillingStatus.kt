package com.calsazo.calsazo.feature.payment

/**
 * Four progress states for a billing operation, ending in success or failure.
 */
enum class BillingStatus {
    NOT_STARTED,
    IN_PROGRESS,
    SUCCESS,
    FAILED,
}
