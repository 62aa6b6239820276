/*
 * Clicking the trending header title posts a hot-section-select event on the default EventBus, for
 * any registered subscriber.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

import com.calsazo.calsazo.global.EventBusFilters

import org.greenrobot.eventbus.EventBus

class FeedForYouTrendingTitleClickListener : TrendingHeaderAdapter.OnItemClickListener {
    override fun onTrendingTitleClicked() {
        EventBus.getDefault().post(EventBusFilters.HotSectionSelectEventBus())
    }
}
