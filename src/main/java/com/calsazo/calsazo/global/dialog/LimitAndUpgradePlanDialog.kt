/*
 * Shows a bottom sheet telling the user that a limit was reached, or that ads can be removed, with
 * a confirm button and a cancel path. The companion's show adds the sheet under a fixed tag and
 * stores a LimitPremiumType as a Serializable under "type". onViewCreated reads that type back,
 * registers a billing callback on a BillingViewModel scoped to this sheet, and wires the buttons.
 * It then picks the subtitle text for the type.
 */
package com.calsazo.calsazo.global.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.LimitUpdagePlanDialogBinding
import com.calsazo.calsazo.feature.premium.BillingCallback
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.card.MaterialCardView

class LimitAndUpgradePlanDialog: BottomSheetDialogFragment(R.layout.limit_updage_plan_dialog) {
    private val btnRegist: MaterialCardView get() = binding.limitDialogConfirmButton
    private val btnCancel: MaterialCardView get() = binding.limitDialogCancelButton

    private val tvSubTitle: TextView get() = binding.limitDialogSubtitle

    private val binding: LimitUpdagePlanDialogBinding by viewBinding(LimitUpdagePlanDialogBinding::bind)
    /**
     * viewModels() scopes the BillingViewModel to this fragment: it is created on first access and
     * cleared along with the fragment.
     */
    private val billingViewModel: BillingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The typed getSerializable overload exists only from API 33 (TIRAMISU); older versions
        // use the untyped call with a cast. If arguments are null or hold no LimitPremiumType,
        // onViewCreated returns before it wires any button or sets the subtitle.
        val dialogType = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("type", LimitPremiumType::class.java)
            } else {
                it.getSerializable("type") as? LimitPremiumType
            }
        } as? LimitPremiumType ?: return
        billingViewModel.setBillingCallback(object: BillingCallback {
            override fun onBillingSuccess() { }

            override fun onBillingFailure() { }
        })

        // The confirm click is passed as a function reference to the onClick of a
        // LimitAndUpgradePlanClickListener. That listener is built once here, with this fragment
        // and 0.
        btnRegist.setOnThrottleClickListener(LimitAndUpgradePlanClickListener(this, 0)::onClick)
        btnCancel.setOnThrottleClickListener {
            dismiss()
        }
        // A tap anywhere on the root layout dismisses the sheet, the same as cancel.
        binding.root.setOnThrottleClickListener {
            dismiss()
        }

        // Each type maps to one subtitle. TODAY_CALENDAR reads a string resource while the others
        // set literal text, and any other type keeps the layout's default subtitle.
        when(dialogType) {
            LimitPremiumType.DREAM_TOTAL -> {
                tvSubTitle.text = "You've reached the maximum number of Dreams! You can reach your fullest potential by going premium."
            }
            LimitPremiumType.HABIT_TOTAL -> {
                tvSubTitle.text = "You've reached the maximum number of Habits! You can reach your fullest potential by going premium."
            }
            LimitPremiumType.TASK_TOTAL -> {
                tvSubTitle.text = "You've reached the maximum number of Tasks! You can reach your fullest potential by going premium."
            }
            LimitPremiumType.COPIED_TOTAL -> {
                tvSubTitle.text = "You've reached the maximum number of AI & Premade Dreams! You can reach your fullest potential by going premium."
            }
            LimitPremiumType.TODAY_CALENDAR -> {
                tvSubTitle.text = getString(R.string.premium_calendar_limit_text)
            }
            LimitPremiumType.REMOVE_ADS -> {
                tvSubTitle.text = "Enjoy the app without ads! You can remove all ads by going premium."
            }
            else -> {}
        }
    }

    companion object {
        const val bottomSheetName = "LimitBottomSheetDialog"

        /**
         * Does nothing if a fragment with this tag is already in fm, so only one of these sheets
         * shows at a time. commitAllowingStateLoss lets the add go through even after the host has
         * saved its state.
         */
        fun show(fm: FragmentManager, type: LimitPremiumType) {
            if (fm.findFragmentByTag(bottomSheetName) != null) {
                return
            }
            val ft = fm.beginTransaction()
            LimitAndUpgradePlanDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("type", type)
                }
            }.also { ft.add(it, bottomSheetName) }
            ft.commitAllowingStateLoss()
        }
    }
}
