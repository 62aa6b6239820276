/*
 * Back-press action for the add-dream screen: it finishes the activity unless it is already
 * finishing, then runs the shared exit transition.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.calsazo.global.ActivityTransition

class DreamAddBackPressAction(
    private val activity: DreamAddActivity
)  : () -> Unit {
    override fun invoke() {
        if (!activity.isFinishing) {
            activity.finish()
        }
        ActivityTransition.finishWithTransition(activity)
    }
}
