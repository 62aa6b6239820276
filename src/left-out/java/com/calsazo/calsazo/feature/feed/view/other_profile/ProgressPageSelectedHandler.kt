/*
 * When the progress page is selected, sends the my-progress click event on one's own profile and
 * the other-progress event otherwise.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import com.calsazo.calsazo.global.event.CalsazoEvents

class ProgressPageSelectedHandler(
    private val activity: OtherProfileActivity
) {
    suspend fun onPageSelected() {
        if (activity.isMe()) CalsazoEvents.sendClickMyProgressEvent()
        else CalsazoEvents.sendClickOtherProgressEvent()
    }
}
