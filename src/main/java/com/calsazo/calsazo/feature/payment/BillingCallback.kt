package com.calsazo.calsazo.feature.payment

/**
 * Two-outcome callback; neither method carries any result data.
 */
interface BillingCallback {
    fun onSuccess()
    fun onFailure()
}
