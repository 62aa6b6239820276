/*
 * Rebuilds the activity's view pager on each emission; the emitted Long value is not used.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import kotlinx.coroutines.flow.FlowCollector

class OtherProfileViewPagerCollector(private val activity: OtherProfileActivity) :
    FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        activity.setViewPager()
    }
}
