/*
 * Calls showDreamEditor on click, the same action as the title listener.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View

class DreamDetailEditClickListener(private val activity: DreamDetailActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.showDreamEditor()
    }
}
