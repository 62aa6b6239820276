/*
 * Supplies the fragment itself as the owner for fragment-scoped ViewModel lookups.
 */
package com.calsazo.calsazo.feature.diary.view.list

import androidx.fragment.app.Fragment

internal class ViewModelOwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
