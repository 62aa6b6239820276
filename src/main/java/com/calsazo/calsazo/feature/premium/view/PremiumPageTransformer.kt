package com.calsazo.calsazo.feature.premium.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Pulls the neighbouring pages towards the current one, so they show beside it with the page
 * margin between them.
 */
class PremiumPageTransformer(
    private val offsetPx: Int,
    private val pageMarginPx: Int,
) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -(2 * offsetPx - pageMarginPx) * position
    }
}
