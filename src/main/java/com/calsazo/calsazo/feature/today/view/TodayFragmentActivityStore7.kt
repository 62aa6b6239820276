/*
 * Returns the ViewModelStore of the activity hosting the captured fragment, so view models stored
 * there live at activity scope.
 */
package com.calsazo.calsazo.feature.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

internal class TodayFragmentActivityStore7(`$this$activityViewModels`: Fragment) :
        Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    private val `$this$activityViewModels` : Fragment = `$this$activityViewModels`

    override fun invoke(): ViewModelStore {
        // Fails through requireActivity() if called while detached.
        return `$this$activityViewModels`.requireActivity().viewModelStore
    }
}
