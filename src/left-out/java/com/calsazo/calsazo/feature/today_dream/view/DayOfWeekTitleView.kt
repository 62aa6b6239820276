/*
 * Casts a header child view to TextView; any other view type throws ClassCastException.
 */
package com.calsazo.calsazo.feature.today_dream.view

import android.view.View
import android.widget.TextView

fun dayOfWeekTitleView(view: View): TextView {
    return view as TextView
}
