/*
 * Ad listener that, when a load fails, clears the fragment's stored native ad and then hides the
 * ad slot from a coroutine on the fragment's lifecycle scope.
 */
package com.calsazo.calsazo.feature.todo.view

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.launch

internal class TodoAdLoaderListener(
    private val fragment: TodoFragment,
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        // Cleared first so a later true visibility emission finds no stale ad to re-show.
        fragment.nativeAd = null
        fragment.lifecycleScope.launch {
            TodoAdFailedAction(fragment).invoke()
        }
    }
}
