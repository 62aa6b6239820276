/*
 * Hides the fragment's native ad, but only while the fragment is attached and still has a view.
 */
package com.calsazo.calsazo.feature.todo.view

internal class TodoAdFailedAction(
    private val fragment: TodoFragment,
) {
    suspend operator fun invoke() {
        if (fragment.isAdded && fragment.view != null) {
            fragment.hideNativeAd()
        }
    }
}
