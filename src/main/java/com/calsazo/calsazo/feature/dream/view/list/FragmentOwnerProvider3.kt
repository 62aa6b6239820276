/*
 * Returns the fragment itself on each call, acting as the owner producer that OwnerCastProvider3
 * casts.
 */
package com.calsazo.calsazo.feature.dream.view.list

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerProvider3(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        return fragment
    }
}
