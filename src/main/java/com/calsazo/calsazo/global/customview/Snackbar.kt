package com.calsazo.calsazo.global.customview

import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Background of a message bar, by what the message reports.
 */
enum class SnackbarBackgroundColor(val color: Int) {
    NEGATIVE(Color.parseColor("#D32F2F"))
}

/**
 * Shows text for a short time at the bottom of the view's window, on the given background.
 */
fun showSnackbar(view: View, text: String, backgroundColor: SnackbarBackgroundColor) {
    Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
        .setBackgroundTint(backgroundColor.color)
        .setTextColor(Color.WHITE)
        .show()
}
