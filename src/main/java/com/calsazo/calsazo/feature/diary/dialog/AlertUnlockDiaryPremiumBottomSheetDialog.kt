/*
 * Shows a bottom sheet that asks the user to unlock a premium diary feature, opened through the
 * companion show call, which adds it at most once under a fixed tag and hands it a callback. The
 * layout is bound to the activity's billing view model. Cancel dismisses the sheet, and confirm
 * checks login state, opening the login screen when signed out and running the callback otherwise.
 * The sheet opens fully expanded.
 */
package com.calsazo.calsazo.feature.diary.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.AlertUnlockDialogPremiumBottomsheetBinding
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlertUnlockDiaryPremiumBottomSheetDialog :
    Hilt_AlertUnlockDiaryPremiumBottomSheetDialog(R.layout.alert_unlock_dialog_premium_bottomsheet) {


    companion object {
        private const val BOTTOMSHEET_NAME = "AlertUnlockDiaryPremiumBottomSheetDialog"
        fun show(fragmentManager: FragmentManager, listener: () -> Unit = {}) {
            // A sheet already added under this tag turns the call into a no-op, so repeated taps
            // do not stack sheets.
            if (fragmentManager.findFragmentByTag(BOTTOMSHEET_NAME) != null) return
            // Container id 0 adds the dialog fragment without placing it in a view, and the commit
            // does not throw after the host state is saved.
            fragmentManager
                .beginTransaction()
                .add(0, AlertUnlockDiaryPremiumBottomSheetDialog().also { it.setListener(listener) }, BOTTOMSHEET_NAME)
                .commitAllowingStateLoss()
        }
    }

    private val binding by viewBinding(AlertUnlockDialogPremiumBottomsheetBinding::bind)

    /**
     * The billing view model is scoped to the activity, so this sheet shares its billing state
     * with the host.
     */
    private val billingViewModel: BillingViewModel by activityViewModels()
    /**
     * The callback defaults to a no-op until show sets it.
     */
    private var listener: () -> Unit = {}
    private val loginViewModel by viewModels<LoginViewModel>()

    fun setListener(listener: () -> Unit = {}) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.billingVm = billingViewModel

        binding.alertDialogNegativeButton.setOnThrottleClickListener {
            dismiss()
        }

        binding.alertDialogPositiveButton.setOnThrottleClickListener {
            // The login check runs in a coroutine tied to the view lifecycle, so it is cancelled
            // if the sheet's view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                if (!loginViewModel.checkLoggedIn()) {
                    LoginActivity.startFromFragment(this@AlertUnlockDiaryPremiumBottomSheetDialog)
                } else {
                    listener()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Skipping the collapsed state means dragging down hides the sheet instead of stopping
            // at peek height.
            behavior.skipCollapsed = true
        }
    }
}
