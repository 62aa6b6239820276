/*
 * Shows the profile message text view only when the emitted message is non-empty, and hides it
 * otherwise.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import com.calsazo.calsazo.global.BindingAdapters
import kotlinx.coroutines.flow.FlowCollector

// Message View
class OtherProfileMessageCollector(private val activity: OtherProfileActivity) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isEmpty()) {
            BindingAdapters.bindVisibility(activity.binding.otherProfileMessageTextview, false)
            // Clearing the text means the hidden view holds no earlier message.
            activity.binding.otherProfileMessageTextview.text = ""
        } else {
            BindingAdapters.bindVisibility(activity.binding.otherProfileMessageTextview, true)
            activity.binding.otherProfileMessageTextview.text = value
        }
    }
}
