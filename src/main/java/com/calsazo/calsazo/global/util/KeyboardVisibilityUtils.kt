/*
 * Reports soft keyboard show and hide by comparing the height of the activity's visible window
 * frame between layout passes. Creating the object registers a global layout listener on the
 * content view. Each layout pass calls checkKeyboardVisibility, which compares the new height with
 * the last one. A hide also dismisses the input method and clears focus. detachListeners
 * unregisters the listener and drops the view.
 */
package com.calsazo.calsazo.global.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

class KeyboardVisibilityUtils(
    private val activity: Activity?,
    private val onShowKeyboard: (() -> Unit)? = null,
    private val onHideKeyboard: (() -> Unit)? = null
) {
    /**
     * The height must change by more than 150 raw pixels in either direction to count as a
     * keyboard change.
     */
    private val MIN_KEYBOARD_HEIGHT_PX = 150
    private val windowVisibleDisplayFrame = Rect()
    /**
     * Zero means no pass has been seen yet, so the first pass only records the height.
     */
    private var lastVisibleDecorViewHeight = 0
    private val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    /**
     * Set to null by detachListeners, which turns later checks into no-ops.
     */
    private var rootView: View? = activity?.window?.decorView?.findViewById(android.R.id.content)
    /**
     * Kept as a single instance so that detachListeners can remove the same listener.
     */
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        checkKeyboardVisibility(this)
    }

    companion object {
        private fun checkKeyboardVisibility(
            keyboardVisibilityUtils: KeyboardVisibilityUtils
        ) {
            // Detect keyboard show/hide from changes of the visible frame height between layouts
            keyboardVisibilityUtils.rootView?.let {
                it.getWindowVisibleDisplayFrame(
                    keyboardVisibilityUtils.windowVisibleDisplayFrame
                )
                val visibleDecorViewHeight = keyboardVisibilityUtils.windowVisibleDisplayFrame.height()
                // Last 2000 and now 1200: 2000 > 1350, so the keyboard is shown. Last 1200 and now
                // 2000: 1350 < 2000, so it is hidden. Last 2000 and now 1900: neither branch runs.
                if (keyboardVisibilityUtils.lastVisibleDecorViewHeight != 0) {
                    // check if keyboard is shown or hidden
                    if (keyboardVisibilityUtils.lastVisibleDecorViewHeight > visibleDecorViewHeight + keyboardVisibilityUtils.MIN_KEYBOARD_HEIGHT_PX) {
                        // show keyboard
                        keyboardVisibilityUtils.onShowKeyboard?.invoke()
                    } else if (keyboardVisibilityUtils.lastVisibleDecorViewHeight + keyboardVisibilityUtils.MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                        // hide keyboard and clear all focus

                        keyboardVisibilityUtils.activity?.currentFocus?.let { currentFocus ->
                            keyboardVisibilityUtils.inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                            // This runs before onHideKeyboard, so the callback sees no focused
                            // view; it is skipped when nothing has focus.
                            currentFocus.clearFocus()
                        }

                        keyboardVisibilityUtils.onHideKeyboard?.invoke()
                    }
                }
                // The height is updated on every pass, so a series of changes each under 150 px
                // never triggers a callback.
                keyboardVisibilityUtils.lastVisibleDecorViewHeight = visibleDecorViewHeight
            }
        }
    }

    init {
        // Registered at construction; nothing is registered if the activity or its content view is
        // missing.
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    fun detachListeners() {
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        rootView = null
    }
}
