/*
 * Handles a click by reading the activity's dream. If it is not yet accomplished, it adds a
 * CheckDreamAchieveBottomSheet that carries the dream and an accomplish listener. Otherwise it
 * records the event, calls the view model's accomplishDream and finishes the activity.
 */
package com.calsazo.calsazo.feature.dream.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import com.calsazo.data.feature.auth.local.ActivityDreamExtractor
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.dream.dialog.CheckDreamAchieveBottomSheet

class DreamDetailAccomplishClickListener(private val activity: DreamDetailActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        if (!(ActivityDreamExtractor.extractDream(activity) as Dream).isAccomplished()) {
            val supportFragmentManager = activity.supportFragmentManager
            val accomplishListener = DreamAccomplishButtonClickListener(activity)
            val dream = ActivityDreamExtractor.extractDream(activity) as Dream
            // The tag lookup stops a second tap from adding another sheet while one is still
            // attached.
            if (supportFragmentManager.findFragmentByTag("CheckDreamAchieveBottomSheet") == null) {
                // With allowStateLoss, the commit does not throw after the activity has saved its
                // state, but the sheet can be lost on restore.
                supportFragmentManager.commit(allowStateLoss = true) {
                    val fragment = CheckDreamAchieveBottomSheet()
                    fragment.setAccomplishListener(accomplishListener)

                    // Pass the dream to the bottom sheet
                    val arguments = Bundle()
                    // The dream travels under the key "dream" as a Serializable, so Dream must be
                    // Serializable.
                    arguments.putSerializable("dream", dream)
                    fragment.arguments = arguments
                    add(fragment, "CheckDreamAchieveBottomSheet")
                }
            }
        } else {
            CalsazoApplication.trackDreamAccomplish()
            activity.viewModel.accomplishDream()
            activity.finishAfterAccomplish()
        }
    }
}
