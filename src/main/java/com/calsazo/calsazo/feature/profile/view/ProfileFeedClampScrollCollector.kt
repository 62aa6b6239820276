/*
 * Clamps the scroll position of the fragment's profile feed RecyclerView each time a Unit signal
 * is emitted.
 */
package com.calsazo.calsazo.feature.profile.view

import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.util.ViewUtil
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFeedClampScrollCollector(
    private val fragment: ProfileFeedFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Skips the signal when the fragment has no view or its layout has no such list.
        fragment.view?.findViewById<RecyclerView>(R.id.profile_feed_recyclerview)?.let {
            ViewUtil.clampScrollPosition(it)
        }
    }
}
