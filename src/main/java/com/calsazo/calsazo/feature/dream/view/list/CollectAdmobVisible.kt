/*
 * Collects the app-wide ad visibility flow indefinitely, passing each value to
 * DreamListFragment.toggleAds.
 */
package com.calsazo.calsazo.feature.dream.view.list

import com.calsazo.calsazo.CalsazoApplication

internal suspend fun DreamListFragment.collectAdmobVisible() {
    CalsazoApplication.isAdmobVisible.collect { visible ->
        DreamListFragment.toggleAds(this, visible)
    }
}
