/*
 * Exposes the host activity's ViewModel store, factory and creation extras, so view models
 * requested through them are scoped to the activity. Each getter throws IllegalStateException
 * while the fragment is detached.
 */
package com.calsazo.calsazo.feature.today_dream.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

inline val TodayDreamFragment.activityViewModelStore: ViewModelStore
    get() = requireActivity().viewModelStore

inline val TodayDreamFragment.activityViewModelProviderFactory: ViewModelProvider.Factory
    get() = requireActivity().defaultViewModelProviderFactory

inline val TodayDreamFragment.activityViewModelCreationExtras: CreationExtras
    get() = requireActivity().defaultViewModelCreationExtras
