/*
 * Suspends while feeding the application-wide ad visibility flow into an AdVisibilityCollector.
 */
package com.calsazo.calsazo

class AdVisibilityObserver(private val activity: MainActivity) {
    suspend fun observeAdVisibility() {
        CalsazoApplication.isAdmobVisible.collect(AdVisibilityCollector(activity))
    }
}
