/*
 * Maps each ad-visibility value onto the fragment: true re-shows the stored native ad, and false
 * hides the ad slot.
 */
package com.calsazo.calsazo.feature.todo.view

import kotlinx.coroutines.flow.FlowCollector

internal class TodoAdVisibilityCollector(
    private val fragment: TodoFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // A null nativeAd, for example after a failed load, leaves the slot unchanged.
            fragment.nativeAd?.let(fragment::showNativeAd)
        } else {
            fragment.hideNativeAd()
        }
    }
}
