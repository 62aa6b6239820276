@file:JvmName("OnThrottleClickListenerKt")

package com.calsazo.calsazo.global.customview

import android.view.View
import com.calsazo.calsazo.global.OnThrottleClickListener

/**
 * The throttled click of package global, under the name the custom views and their callers import.
 */
fun View.setOnThrottleClickListener(action: (view: View) -> Unit) {
    setOnClickListener(OnThrottleClickListener { action(it) })
}

@JvmName("setOnThrottleClickListenerOf")
fun setOnThrottleClickListener(view: View, action: (view: View) -> Unit) = view.setOnThrottleClickListener(action)

/**
 * The data-binding form ("onThrottleClick"), which hands over a listener instead of a lambda.
 */
fun View.setOnThrottleClickListener(listener: View.OnClickListener) {
    setOnClickListener(OnThrottleClickListener(listener))
}
