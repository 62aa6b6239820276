package com.calsazo.calsazo.feature.today.view

import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.FragmentTodayBinding
import kotlinx.coroutines.flow.collectLatest

/** Keeps the ad view in sync with the ad-free state. */
internal suspend fun TodayFragment.observeAdVisibility(binding: FragmentTodayBinding) {
    // collectLatest drops an unfinished update once a newer ad-free value arrives.
    CalsazoApplication.adFreeState.collectLatest { isAdFree ->
        updateAdView(binding, isAdFree)
    }
}
