/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.calsazo.calsazo.feature.dream.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelsOwner11(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
