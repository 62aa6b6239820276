/*
 * Suspends collecting the view model's profile image flow into OtherProfileImageCollector.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

suspend fun collectOtherProfileImage(activity: OtherProfileActivity) {
    activity.otherProfileViewModel.otherProfileImage
        .collect(OtherProfileImageCollector(activity))
}
