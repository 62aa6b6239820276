/*
 * Passes the activity's dream, cast to Dream, to CalsazoApplication.shareDream. The cast throws if
 * extractDream returns another type.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View
import com.calsazo.data.feature.auth.local.ActivityDreamExtractor
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.calsazo.CalsazoApplication

class DreamDetailShareClickListener(private val activity: DreamDetailActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        CalsazoApplication.shareDream(activity, ActivityDreamExtractor.extractDream(activity) as Dream)
    }
}
