/*
 * Supplies the host activity's ViewModelStore on each call; requireActivity throws if the fragment
 * is detached.
 */
package com.calsazo.calsazo.feature.feed.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FeedForYouActivityViewModelStore4(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
