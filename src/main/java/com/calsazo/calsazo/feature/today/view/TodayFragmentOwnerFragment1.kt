/*
 * Returns the captured fragment itself, so with TodayFragmentOwner2 the view models are scoped to
 * this fragment rather than its activity.
 */
package com.calsazo.calsazo.feature.today.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class TodayFragmentOwnerFragment1(`$this$viewModels`: Fragment) :
        Lambda<Fragment>(0), Function0<Fragment> {
    private val `$this$viewModels` : Fragment = `$this$viewModels`

    override fun invoke(): Fragment {
        return `$this$viewModels`
    }
}
