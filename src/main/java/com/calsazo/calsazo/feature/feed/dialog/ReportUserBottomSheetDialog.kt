/*
 * A bottom sheet lets the viewer block or unblock a user, or report them with a type and a
 * free-text reason. onCreate reads the user from the "user" argument. onViewCreated then wires the
 * block or unblock action from the user's isBlock flag and sets up the report form. Block and
 * unblock first open CheckUnfollowBottomSheetDialog, and its confirmation is forwarded to the
 * listener set through setButtonClickListener. Report submission calls that listener directly. If
 * no listener is set, each result is dropped by the safe calls.
 */
package com.calsazo.calsazo.feature.feed.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ReportUserBottomsheetBinding
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReportUserBottomSheetDialog : BottomSheetDialogFragment(R.layout.report_user_bottomsheet) {

    private val binding by viewBinding(ReportUserBottomsheetBinding::bind)

    /**
     * Held only in memory, not in arguments or saved state, so a recreated fragment has no
     * listener until setButtonClickListener is called again.
     */
    private var buttonClickListener: OnButtonClickListener? = null
    private var user: PublicUser? = null

    companion object {
    }

    interface OnButtonClickListener {
        fun onReportSubmitted(reportType: ReportType, reason: String)
        fun onBlockConfirmed()
        fun onUnblockConfirmed()
    }

    fun setButtonClickListener(listener: OnButtonClickListener) {
        buttonClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // A missing arguments bundle leaves user null, and both block handlers then return early.
        user = if (arguments != null) {
            // On API 33 and above the typed overload is used. Older versions cast with as?, so a
            // value of another type yields null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("user", PublicUser::class.java)
            } else {
                arguments.getSerializable("user") as? PublicUser
            }
        } else {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null user falls to the block branch, so the label reads block_user even though the
        // click does nothing.
        if (user?.isBlock == true) {
            binding.blockUserText.text = getString(R.string.unblock_user)
            binding.blockUserButton.setOnThrottleClickListener {
                showUnblockConfirm()
            }
        } else {
            binding.blockUserText.text = getString(R.string.block_user)
            binding.blockUserButton.setOnThrottleClickListener {
                showBlockConfirm()
            }
        }

        binding.reportLayout.feedReportBottomsheetReportEdittext.hint =
            getString(R.string.feed_report_reason_hint_user)
        // Caps the typed reason at 500 characters through the project's helper.
        EditTextKeyboardCustom.setMaxLength(binding.reportLayout.feedReportBottomsheetReportEdittext, 500)

        binding.reportLayout.feedReportBottomsheetReportButton.setOnClickListener {
            binding.reportLayout.apply {
                // Both flags are inverted on each click, so the reason layout and the radio layout
                // swap visibility together from their initial layout states.
                feedReportBottomsheetReportLayout.isVisible = !feedReportBottomsheetReportLayout.isVisible
                feedReportBottomsheetRadioLayout.isVisible = !feedReportBottomsheetRadioLayout.isVisible
            }
        }

        // Spam is pre-checked so a submission normally has a selected id. Any id other than spam
        // or inappropriate maps to OTHER.
        binding.reportLayout.feedReportBottomsheetRadioGroup.check(R.id.feed_report_bottomsheet_radio_button_spam)
        binding.reportLayout.feedReportBottomsheetSubmitButton.setOnThrottleClickListener {
            submitReport()
        }
    }

    private fun submitReport() {
        dismiss()
        // Example: with the inappropriate button checked and an empty reason field, the listener
        // receives INAPPROPRIATE and an empty string.
        val reportType = when (binding.reportLayout.feedReportBottomsheetRadioGroup.checkedRadioButtonId) {
            R.id.feed_report_bottomsheet_radio_button_spam -> ReportType.SPAM
            R.id.feed_report_bottomsheet_radio_button_inappropriate -> ReportType.INAPPROPRIATE
            else -> ReportType.OTHER
        }
        buttonClickListener?.onReportSubmitted(reportType, binding.reportLayout.feedReportBottomsheetReportEdittext.text.toString())
    }

    private fun showUnblockConfirm() {
        // Without a user argument the unblock button does nothing, and the early return skips dismiss().
        val user = user ?: return
        dismiss()
        // The returned listener object reads buttonClickListener only when onConfirm fires, so it
        // uses whatever listener this fragment holds at that moment.
        CheckUnfollowBottomSheetDialog.show(
            parentFragmentManager,
            onUnblockConfirmClickListener(),
            CheckUnfollowBottomSheetDialog.Companion.CheckType.UNBLOCK,
            user
        )
    }

    private fun showBlockConfirm() {
        // Without a user argument the block button does nothing, and the early return skips dismiss().
        val user = user ?: return
        dismiss()
        CheckUnfollowBottomSheetDialog.show(
            parentFragmentManager,
            onBlockConfirmClickListener(),
            CheckUnfollowBottomSheetDialog.Companion.CheckType.BLOCK,
            user
        )
    }

    // Forwards the confirmation from the check dialog to this dialog's listener
    private fun onUnblockConfirmClickListener() = object : CheckUnfollowBottomSheetDialog.OnButtonClickListener {
        override fun onConfirm() {
            buttonClickListener?.onUnblockConfirmed()
        }
    }

    // Forwards the confirmation from the check dialog to this dialog's listener
    private fun onBlockConfirmClickListener() = object : CheckUnfollowBottomSheetDialog.OnButtonClickListener {
        override fun onConfirm() {
            buttonClickListener?.onBlockConfirmed()
        }
    }
}
