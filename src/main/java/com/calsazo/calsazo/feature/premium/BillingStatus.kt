/*
 * Lists four stages: not started, in progress, success and failure.
 */
package com.calsazo.calsazo.feature.premium

enum class BillingStatus {
    NOT_STARTED,
    IN_PROGRESS,
    SUCCESS,
    FAILED
}
