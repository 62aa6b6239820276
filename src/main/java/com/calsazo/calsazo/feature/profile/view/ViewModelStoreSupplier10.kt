/*
 * Gives back the activity's ViewModelStore, letting ViewModels outlive the fragment;
 * requireActivity throws if unattached.
 */
package com.calsazo.calsazo.feature.profile.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier10(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
