/*
 * Each dream-added emission triggers onViewCreated71, and collectLatest cancels any earlier call
 * still running.
 */
package com.calsazo.calsazo.feature.dream.view.list

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DreamListFragment.onViewCreated7() {
    globalViewModel.dreamAdded.collectLatest {
        onViewCreated71()
    }
}
