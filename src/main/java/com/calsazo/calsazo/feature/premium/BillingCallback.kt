package com.calsazo.calsazo.feature.premium

/**
 * Told whether a purchase flow could be started.
 */
interface BillingCallback {
    fun onBillingSuccess()
    fun onBillingFailure()
}
