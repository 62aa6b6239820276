package com.calsazo.calsazo.feature.feed.view

import android.animation.ValueAnimator

class ColorAnimatorListener(val target: j5.a_2): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce Int values, or this cast throws ClassCastException.
        val value: Int = animator.animatedValue as Int
        target.b().setBackgroundColor(value)
    }
}
