/*
 * Casts a view to TextView; any other view type throws ClassCastException.
 */
package com.calsazo.calsazo.feature.todaydream.view

import android.view.View
import android.widget.TextView

internal object ViewAsTextView : (View) -> TextView {
    override fun invoke(p1: View): TextView = p1 as TextView
}
