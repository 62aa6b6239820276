/*
 * Wraps a click listener so that after each accepted click, later clicks are logged and ignored
 * for 500 ms, until a delayed post on the clicked view re-enables them.
 */
package com.calsazo.calsazo.global

import android.view.View

import com.calsazo.calsazo.CalsazoApplication

class OnThrottleClickListener(private val clickListener: View.OnClickListener) :
    View.OnClickListener {

    private val interval: Long = 500
    private var clickable: Boolean = true

    override fun onClick(view: View?) {
        if (clickable) {
            clickable = false
            // Clicks are accepted again once the interval has passed
            view?.postDelayed({ clickable = true }, interval)
            view?.let { clickListener.onClick(it) }
        } else {
            CalsazoApplication.getLogRepository().log("waiting for a while", "df_log")
        }
    }
}
