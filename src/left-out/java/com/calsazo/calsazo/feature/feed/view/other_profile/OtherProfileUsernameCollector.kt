/*
 * Writes each emitted username straight into the username text view, with no special handling for
 * empty strings.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import kotlinx.coroutines.flow.FlowCollector

// Username View
class OtherProfileUsernameCollector(private val activity: OtherProfileActivity) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.binding.otherProfileUsernameTextview.text = value
    }
}
