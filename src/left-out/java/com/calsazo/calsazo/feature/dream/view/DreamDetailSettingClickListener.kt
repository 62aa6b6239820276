/*
 * Opens a DreamSettingBottomSheet on click unless one tagged "DreamSettingBottomSheet" is already
 * attached, so repeated taps show only one sheet.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View
import androidx.fragment.app.commit
import com.calsazo.calsazo.feature.dream.dialog.DreamSettingBottomSheet

class DreamDetailSettingClickListener(private val activity: DreamDetailActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        val supportFragmentManager = activity.supportFragmentManager
        // This object overrides nothing, so it compiles only if every method of
        // OnButtonClickListener has a default body, and the sheet gets exactly those defaults.
        val buttonClickListener = object : DreamSettingBottomSheet.OnButtonClickListener {}
        val dreamSettingFragment = supportFragmentManager.findFragmentByTag("DreamSettingBottomSheet")
        if (dreamSettingFragment == null) {
            // With allowStateLoss, the commit does not throw after the activity has saved its
            // state.
            supportFragmentManager.commit(allowStateLoss = true) {
                val dreamSettingBottomSheet = DreamSettingBottomSheet()
                dreamSettingBottomSheet.setButtonClickListener(buttonClickListener)
                add(dreamSettingBottomSheet, "DreamSettingBottomSheet")
            }
        }
    }
}
