/*
 * Sets a card's weight inside a LinearLayout, converting the integer weight to a float.
 */
@file:JvmName("StreakMonthlyViewModelKt")

package com.calsazo.calsazo.feature.todo.viewmodel

import android.widget.LinearLayout
import com.google.android.material.card.MaterialCardView

fun setLayoutWeight(view: MaterialCardView, weight: Int) {
    view.layoutParams.let { lp ->
        (lp as? LinearLayout.LayoutParams)?.let {
            it.weight = weight.toFloat()
            // Assigning the params back makes the view request a new layout.
            view.layoutParams = it
        }
    }
}
