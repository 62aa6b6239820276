/*
 * Applies each animated Int value from a ValueAnimator as the background color of the bound view's
 * root.
 */
package com.calsazo.calsazo.feature.feed.view

import android.animation.ValueAnimator
import androidx.viewbinding.ViewBinding

class ColorAnimatorListener(val target: ViewBinding): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value: Int = animator.animatedValue as Int
        target.root.setBackgroundColor(value)
    }
}
