/*
 * Casts a view to TextView; any other view type throws ClassCastException.
 */
package com.calsazo.calsazo.feature.today.view

import android.view.View
import android.widget.TextView

object  TodayFragmentTextViewMapper : (View) -> TextView {
    override fun invoke(view: View): TextView {
        return view as TextView
    }
}
