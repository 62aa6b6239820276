/*
 * Back-press callback with an empty handler, so while enabled it swallows back presses.
 */
package com.calsazo.calsazo

import androidx.activity.OnBackPressedCallback

class MainActivityBackPressedCallback(
    isEnabled: Boolean
) : OnBackPressedCallback(isEnabled) {
    override fun handleOnBackPressed() {
    }
}
