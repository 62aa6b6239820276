package com.calsazo.calsazo.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Shows a native ad in the app's template: its headline, and a click on the view goes to the ad.
 */
class TemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val headlineView = TextView(context).apply { gravity = Gravity.CENTER_VERTICAL }
    private var nativeAd: NativeAd? = null

    init {
        addView(headlineView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
        headlineView.text = nativeAd.headline
        setOnClickListener { nativeAd.performClick(null) }
    }

    /**
     * Applies the template's look to the current ad: the headline in the theme's text color.
     */
    fun applyStyles() {
        headlineView.setTextColor(context.getColor(com.calsazo.calsazo.R.color.textDefault))
    }
}
