/*
 * When the dialog's button is clicked, selects the dreamlist item in the activity's bottom
 * navigation, which switches the visible tab.
 */
package com.calsazo.calsazo

import com.calsazo.calsazo.feature.feed.dialog.AddDreamCompleteBottomSheetDialog

class AddDreamCompleteListener(private val activity: MainActivity) :
    AddDreamCompleteBottomSheetDialog.OnButtonClickListener {
    override fun onButtonClick() {
        activity.binding.bottomNav.selectedItemId =
            R.id.dreamlist
    }
}
