@file:JvmName("OnThrottleClickListenerKt")

package com.calsazo.calsazo.global

import android.view.View

/**
 * Replaces any click listener already set on this view with a throttled wrapper.
 */
fun View.setOnThrottleClickListener(action: (view: View) -> Unit) {
    setOnClickListener(OnThrottleClickListener { action(it) })
}

/**
 * The data-binding form ("onThrottleClick"), which hands over a listener instead of a lambda.
 */
fun View.setOnThrottleClickListener(listener: View.OnClickListener) {
    setOnClickListener(OnThrottleClickListener(listener))
}
