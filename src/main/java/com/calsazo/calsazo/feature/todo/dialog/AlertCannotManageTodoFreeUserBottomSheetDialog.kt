/*
 * Premium notice sheet for free users. show refuses a second copy under the same tag, and
 * otherwise stores the action and the optional message on a new instance before adding it. Once
 * the view exists, onViewCreated binds the activity-scoped BillingViewModel to the layout, swaps
 * in the message, and gives each button a click listener tagged 0 or 1. onActionButtonClick runs
 * the stored action before dismissing, so the action executes while the sheet is still attached.
 */
package com.calsazo.calsazo.feature.todo.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.AlertCannotManageTodoFreeUserBottomsheetBinding
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells a free user that this needs premium (past days beyond the free range, more reminders...).
 * The message, when given, replaces the sheet's default one. The negative button closes the sheet;
 * the positive one runs the caller's action, then closes it.
 */
@AndroidEntryPoint
class AlertCannotManageTodoFreeUserBottomSheetDialog : Hilt_AlertCannotManageTodoFreeUserBottomSheetDialog(R.layout.alert_cannot_manage_todo_free_user_bottomsheet) {

    /**
     * Scoped to the host activity, so this sheet reads the same billing state as the other screens
     * of that activity.
     */
    private val billingViewModel: BillingViewModel by activityViewModels()

    private val binding by viewBinding(AlertCannotManageTodoFreeUserBottomsheetBinding::bind)

    private var actionButtonClick: (() -> Unit)? = null

    /**
     * Set only through show; null leaves the layout's own text in place.
     */
    private var message: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout's data binding reads billingVm, and the lifecycle owner lets its observed
        // values update while the view lives.
        binding.billingVm = billingViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        message?.let { binding.alertDialogMessageTextView.text = it }

        binding.alertDialogNegativeButton.setOnClickListener(AlertCannotManageTodoFreeUserClickListener(this, 0))
        binding.alertDialogPositiveButton.setOnClickListener(AlertCannotManageTodoFreeUserClickListener(this, 1))
    }

    /**
     * The sheet opens at full height, and skipCollapsed makes a drag down hide it instead of
     * resting at the peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    /**
     * Public, so code outside the sheet can run the stored action; the sheet closes right after
     * the action returns.
     */
    fun onActionButtonClick() {
        actionButtonClick?.invoke()
        dismiss()
    }

    companion object {
        private const val TAG = "AlertCannotManageTodoFreeUserBottomSheetDialog"

        fun show(fragmentManager: FragmentManager, onActionButtonClick: () -> Unit, message: String?) {
            // One sheet at a time.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            AlertCannotManageTodoFreeUserBottomSheetDialog().apply {
                actionButtonClick = onActionButtonClick
                this.message = message
            }.show(fragmentManager, TAG)
        }
    }
}
