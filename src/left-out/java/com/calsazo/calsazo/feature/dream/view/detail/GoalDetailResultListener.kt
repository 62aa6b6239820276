package com.calsazo.calsazo.feature.dream.view.detail

import android.app.Activity
import g.a_2
import g.b_2

/**
 * Result callback shared by the goal detail screen; [kind] selects which result is handled.
 */
class GoalDetailResultListener(
    @JvmField val activity: GoalDetailActivity,
    @JvmField val kind: Int,
) : b_2 {

    override fun f(o: Any?) {
        val result = o as a_2
        when (kind) {
            // Kind 0 takes the chosen image, and any other kind takes the note. In both, !! throws
            // if an OK result lacks the extra.
            0 -> if (result.A == Activity.RESULT_OK) {
                val selectedImage = result.B?.getStringExtra("selected_image")
                activity.viewModel.setDreamImage(selectedImage!!)
            }
            else -> if (result.A == Activity.RESULT_OK) {
                val note = result.B?.getStringExtra("note")
                activity.viewModel.setNote(note!!)
            }
        }
    }
}
