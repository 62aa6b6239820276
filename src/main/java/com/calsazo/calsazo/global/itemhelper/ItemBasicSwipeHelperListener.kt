/*
 * Callback through which a swipe helper reports whether a row's swipe is active.
 */
package com.calsazo.calsazo.global.itemhelper

interface ItemBasicSwipeHelperListener {
    fun onSwipeOpenChanged(isOpen: Boolean)
}
