/*
 * Click handler object that posts a HotSectionSelectEventBus event on the default EventBus for any
 * subscriber registered there.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

import android.view.View
import com.calsazo.calsazo.global.EventBusFilters
import org.greenrobot.eventbus.EventBus

internal object FeedForYouHotSectionSelectClick : (View) -> Unit {

    /**
     * The clicked view is ignored, and every click posts a new event.
     */
    override fun invoke(view: View) {
        EventBus.getDefault().post(EventBusFilters.HotSectionSelectEventBus())
    }
}
