/*
 * Offers one row that leads to blocked accounts. show skips creating a sheet while one with its
 * tag is attached. Otherwise it passes the listener through the constructor and shows the sheet.
 * The row's click runs handleClick, which tells the listener and then dismisses.
 */
package com.calsazo.calsazo.feature.feed.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FollowPageOptionBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Options sheet of the follow lists: opens the blocked accounts screen through the listener.
 */
class FollowPageOptionBottomSheetDialog(
    private val buttonClickListener: OnButtonClickListener? = null,
) : BottomSheetDialogFragment(R.layout.follow_page_option_bottomsheet) {
    val binding by viewBinding(FollowPageOptionBottomsheetBinding::bind)

    companion object {
        private const val TAG = "FollowPageOptionBottomSheetDialog"

        fun show(fragmentManager: FragmentManager, listener: OnButtonClickListener) {
            // An attached sheet under the same tag makes repeated calls return without showing a
            // second one.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            FollowPageOptionBottomSheetDialog(listener).show(fragmentManager, TAG)
        }

        /**
         * The blocked accounts row: hands the click to the listener and closes the sheet.
         */
        @JvmStatic
        fun handleClick(dialog: FollowPageOptionBottomSheetDialog) {
            // With the default null listener the call is skipped and the tap only closes the
            // sheet.
            dialog.buttonClickListener?.onBlockButtonClick()
            dialog.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda passes this sheet so handleClick reads this instance's constructor listener.
        binding.manageBlockedAccountsButton.setOnClickListener { handleClick(this) }
    }

    interface OnButtonClickListener {
        fun onBlockButtonClick()
    }
}
