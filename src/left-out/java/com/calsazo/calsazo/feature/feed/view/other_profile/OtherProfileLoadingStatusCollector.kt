/*
 * Sends a CalsazoEvents profile event once the profile info load reports SUCCESS, and ignores
 * every other status. The privacy flag comes from the view model's current otherProfileInfo value,
 * so that value must already be filled in when SUCCESS arrives.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.global.event.CalsazoEvents
import kotlinx.coroutines.flow.FlowCollector

class OtherProfileLoadingStatusCollector(private val activity: OtherProfileActivity) :
    FlowCollector<LoadingStatus> {
    override suspend fun emit(value: LoadingStatus) {
        when (value) {
            LoadingStatus.SUCCESS -> {
                // isMe() decides between the my-profile event and the other-profile event.
                when (activity.isMe()) {
                    true -> CalsazoEvents.sendClickMyProfileEvent(activity.otherProfileViewModel.otherProfileInfo.value.isPrivate)
                    false -> CalsazoEvents.sendClickOtherProfileEvent(activity.otherProfileViewModel.otherProfileInfo.value.isPrivate)
                }
            }

            else -> {}
        }
    }
}
