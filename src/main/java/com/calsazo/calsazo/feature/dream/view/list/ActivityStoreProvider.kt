/*
 * Returns the host activity's ViewModelStore on each call; requireActivity throws when the
 * fragment has no attached activity.
 */
package com.calsazo.calsazo.feature.dream.view.list

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ActivityStoreProvider(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        return fragment.requireActivity().viewModelStore
    }
}
