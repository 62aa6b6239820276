/*
 * Hides the swipe hint container when its animation ends, setting it to GONE so it no longer takes
 * layout space.
 */
package com.calsazo.calsazo.feature.diary.view.list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class DiarySwipeHintAnimatorListener(
    private val fragment: DiaryFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fragment.binding.diarySwipeHintContainer.visibility = View.GONE
    }
}
