package com.calsazo.calsazo.feature.dream.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelsStore1(private val fragment: Fragment) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Nothing is cached here; each call asks requireActivity() for the store again.
        return fragment.requireActivity().viewModelStore
    }
}
