/*
 * Loads each emitted image string into the profile image view, then stores it on the activity as
 * currentProfileImage.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import com.calsazo.calsazo.global.BindingAdapters
import kotlinx.coroutines.flow.FlowCollector

// Profile Image View
class OtherProfileImageCollector(private val activity: OtherProfileActivity) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        BindingAdapters.srcForStringProfile(activity.binding.otherProfileImageview, value)
        // Stored after binding, so the activity keeps the value last shown.
        activity.currentProfileImage = value
    }
}
