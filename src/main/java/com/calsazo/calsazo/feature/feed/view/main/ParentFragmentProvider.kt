/*
 * Returns the fragment given at construction on every call.
 */
package com.calsazo.calsazo.feature.feed.view.main

import androidx.fragment.app.Fragment

class ParentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
