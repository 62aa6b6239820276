package com.calsazo.calsazo.feature.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class TodayFragmentActivityExtras8(`$this$activityViewModels`: Fragment) :
        Lambda<CreationExtras>(0), Function0<CreationExtras> {
    // No custom extras producer is given, so the activity's defaults are used.
    private val extrasProducer: (() -> CreationExtras?)? = null
    private val `$this$activityViewModels` : Fragment = `$this$activityViewModels`

    /**
     * Returns the producer's extras when it yields non-null; since extrasProducer is always null
     * here, every call takes the fallback through requireActivity() on the captured
     * fragment.
     */
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        if (factoryPromise != null) {
            val result = factoryPromise()
            if (result != null) return result
        }
        return `$this$activityViewModels`.requireActivity().defaultViewModelCreationExtras
    }
}
