/*
 * Stores each emitted private flag on the activity for later reads and passes it to the lock
 * icon's visibility binding.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import com.calsazo.calsazo.global.BindingAdapters
import kotlinx.coroutines.flow.FlowCollector

class PrivateVisibilityCollector(
    private val activity: OtherProfileActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.currentIsPrivate = value
        BindingAdapters.bindVisibility(activity.binding.otherProfileLockImageview, value)
    }
}
