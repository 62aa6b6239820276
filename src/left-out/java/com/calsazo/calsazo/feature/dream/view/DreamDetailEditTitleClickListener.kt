/*
 * Calls showDreamEditor on click, the same action as DreamDetailEditClickListener.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View

class DreamDetailEditTitleClickListener(private val activity: DreamDetailActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.showDreamEditor()
    }
}
