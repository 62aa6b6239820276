/*
 * Stores each emitted SelectedTags on the activity before asking it to redraw the tag view, so the
 * stored tags match what is shown.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import com.calsazo.domain.feature.profile.model.SelectedTags
import kotlinx.coroutines.flow.FlowCollector

class OtherProfileTagsCollector(private val activity: OtherProfileActivity) :
    FlowCollector<SelectedTags> {
    override suspend fun emit(value: SelectedTags) {
        activity.currentSelectedTags = value
        activity.setTagView(value)
    }
}
