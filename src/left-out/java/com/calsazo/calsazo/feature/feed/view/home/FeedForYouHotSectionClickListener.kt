/*
 * Relays a hot section tap by posting a new HotSectionSelectEventBus to the default EventBus,
 * reaching subscribers registered for that type.
 */
package com.calsazo.calsazo.feature.feed.view.home

import com.calsazo.calsazo.global.EventBusFilters
import org.greenrobot.eventbus.EventBus

class FeedForYouHotSectionClickListener : TrendingHeaderAdapter.OnItemClickListener {
    override fun onHotSectionClick() {
        EventBus.getDefault().post(EventBusFilters.HotSectionSelectEventBus())
    }
}
