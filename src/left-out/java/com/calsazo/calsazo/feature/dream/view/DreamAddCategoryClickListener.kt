/*
 * Click handler that asks the hosting add-dream activity to open its category selector.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View

class DreamAddCategoryClickListener(
    private val activity: DreamAddActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.openCategorySelector()
    }
}
