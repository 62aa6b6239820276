/*
 * Shows the total dream count from each emitted ManualDreams in the overview text view, as a plain
 * decimal string.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import com.calsazo.domain.feature.manual.model.ManualDreams
import kotlinx.coroutines.flow.FlowCollector

class OtherProfileDreamCountCollector(private val activity: OtherProfileActivity) :
    FlowCollector<ManualDreams> {
    override suspend fun emit(value: ManualDreams) {
        activity.binding.otherProfileOverviewDreamTextview.text = "${value.numberOfTotalDreams}"
    }
}
