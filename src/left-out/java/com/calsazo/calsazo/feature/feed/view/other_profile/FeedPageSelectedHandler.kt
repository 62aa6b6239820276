/*
 * When the feed page is selected, sends the my-feed click event on one's own profile and the
 * other-feed event otherwise.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import com.calsazo.calsazo.global.event.CalsazoEvents

class FeedPageSelectedHandler(
    private val activity: OtherProfileActivity
) {
    suspend fun onPageSelected() {
        if (activity.isMe()) CalsazoEvents.sendClickMyFeedEvent()
        else CalsazoEvents.sendClickOtherFeedEvent()
    }
}
