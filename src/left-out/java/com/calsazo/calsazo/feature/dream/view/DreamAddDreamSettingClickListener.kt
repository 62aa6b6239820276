/*
 * Opens the dream settings bottom sheet from the add-dream screen. A fragment tag keeps a second
 * sheet from being added while one is already attached.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View
import com.calsazo.calsazo.feature.dream.dialog.TempDreamSettingBottomSheet

class DreamAddDreamSettingClickListener(
    private val activity: DreamAddActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val supportFragmentManager = activity.supportFragmentManager
        // This listener overrides nothing, so the sheet gets only the interface's default button
        // behaviour.
        val listener = object : TempDreamSettingBottomSheet.OnButtonClickListener {}
        // Only one settings sheet is shown at a time
        if (supportFragmentManager.findFragmentByTag("DreamSettingBottomSheet") == null) {
            val sheet = TempDreamSettingBottomSheet()
            sheet.setButtonClickListener(listener)
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state.
            supportFragmentManager.beginTransaction()
                .add(sheet, "DreamSettingBottomSheet")
                .commitAllowingStateLoss()
        }
    }
}
