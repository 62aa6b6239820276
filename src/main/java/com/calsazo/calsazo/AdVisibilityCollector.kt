/*
 * Updates three ad views in the activity each time a visibility flag is emitted.
 */
package com.calsazo.calsazo

import com.calsazo.calsazo.global.BindingAdapters
import kotlinx.coroutines.flow.FlowCollector

class AdVisibilityCollector(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(visible: Boolean) {
        // These two views ignore the emitted flag and are hidden for premium users; only the
        // template view follows the flag.
        BindingAdapters.setVisibilityFromBoolean(activity.binding.bottomAdView, !(CalsazoApplication.isPremiumUser.value))
        BindingAdapters.setVisibilityFromBoolean(activity.binding.calsazoAdView, !(CalsazoApplication.isPremiumUser.value))
        BindingAdapters.setVisibilityFromBoolean(activity.binding.templateAdView, visible)
    }
}
