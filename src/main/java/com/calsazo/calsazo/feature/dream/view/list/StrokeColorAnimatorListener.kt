/*
 * Feeds each animation frame's value to the held view holder's card as its stroke colour.
 */
package com.calsazo.calsazo.feature.dream.view.list

import android.animation.ValueAnimator

class StrokeColorAnimatorListener(
    private val viewHolder: DreamListAdapter.DreamListViewHolder,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast throws unless the animator produces Int values.
        val animatedValue = animator.animatedValue as Int
        with(viewHolder.binding) {
            dreamListContentCardview.setStrokeColor(animatedValue)
        }
    }
}
