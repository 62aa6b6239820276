package com.calsazo.calsazo.feature.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.calsazo.data.feature.auth.local.ActivityDreamExtractor
import kotlin.jvm.internal.Lambda

internal class TodayFragmentActivityStore4(`$this$activityViewModels`: Fragment) :
        Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    private val `$this$activityViewModels` : Fragment = `$this$activityViewModels`

    /**
     * Read from the captured fragment on every invoke, so the store is not fetched before this
     * lambda runs.
     */
    override fun invoke(): ViewModelStore {
        return ActivityDreamExtractor.viewModelStore(`$this$activityViewModels`, "requireActivity().viewModelStore")
    }
}
