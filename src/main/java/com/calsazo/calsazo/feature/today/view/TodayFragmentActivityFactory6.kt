/*
 * Supplies the default ViewModelProvider.Factory of the activity that hosts the captured fragment,
 * read again on each call.
 */
package com.calsazo.calsazo.feature.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

internal class TodayFragmentActivityFactory6(`$this$activityViewModels`: Fragment) :
        Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    private val `$this$activityViewModels` : Fragment = `$this$activityViewModels`

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity() throws if the fragment is not attached to an activity when this runs.
        return `$this$activityViewModels`.requireActivity().defaultViewModelProviderFactory
    }
}
