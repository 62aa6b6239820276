/*
 * Shows the given native ad in the fragment, and skips it when the fragment is detached or its
 * view is gone.
 */
package com.calsazo.calsazo.feature.todo.view

import com.google.android.gms.ads.nativead.NativeAd

internal class TodoAdLoadedAction(
    private val fragment: TodoFragment,
    private val ad: NativeAd,
) {
    suspend operator fun invoke() {
        if (fragment.isAdded && fragment.view != null) {
            fragment.showNativeAd(ad)
        }
    }
}
