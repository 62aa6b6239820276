package com.calsazo.calsazo.feature.today.view

import com.calsazo.common.preferences.PointPreferenceUtils
import com.calsazo.calsazo.databinding.FragmentTodayBinding
import j5.k_2

/**
 * Must be called from a coroutine, since this is a suspend function.
 */
suspend fun TodayFragment.collectPoints(binding: FragmentTodayBinding){
    // hands the point flow's values to the updater
    k_2.J(PointPreferenceUtils.pointFlow(), TodayFragmentPointUpdater(this, binding))
}
