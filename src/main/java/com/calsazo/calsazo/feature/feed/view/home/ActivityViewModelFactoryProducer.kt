/*
 * Returns the host activity's default ViewModel factory on every call, so ViewModels are created
 * with the activity's factory.
 */
package com.calsazo.calsazo.feature.feed.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so call this
     * only after attachment.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // 호스트 액티비티(access the parent)의 defaultViewModelProviderFactory를 반환
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
