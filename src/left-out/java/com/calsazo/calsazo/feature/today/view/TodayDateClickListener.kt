/*
 * Forwards a click to TodayFragment.onTodayDateClicked, passing the binding and fragment given at
 * construction.
 */
package com.calsazo.calsazo.feature.today.view

import android.view.View
import com.calsazo.calsazo.databinding.FragmentTodayBinding

private class TodayDateClickListener(
    private val binding: FragmentTodayBinding,
    private val fragment: TodayFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        TodayFragment.onTodayDateClicked(binding, fragment)
    }
}
