package com.calsazo.calsazo.feature.dream.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelsFactory3(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * No factory is kept between calls; each call asks requireActivity() again for this
     * fragment.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
