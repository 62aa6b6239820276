/*
 * Popup that the companion's showOnce shows at most once, gated by a stored boolean flag. showOnce
 * reads the flag, sets it, skips the dialog if one with the same tag already exists, and otherwise
 * adds a new one. Its only button closes it.
 */
package com.calsazo.calsazo.feature.onboarding.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.OnboardingDiscoverDetailDialogBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class OnboardingDiscoverDetailDialog
    : DialogFragment(R.layout.onboarding_discover_detail_dialog) {

    private val binding: OnboardingDiscoverDetailDialogBinding by viewBinding(
        OnboardingDiscoverDetailDialogBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onCreateDialog so the dialog is built with this style.
        setStyle(STYLE_NORMAL, R.style.ClappedByPopupStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.onboardingDiscoverDetailButton.setOnThrottleClickListener {
            dismiss()
        }
    }

    companion object {
        // Shows the dialog only the first time; later calls return early.
        fun showOnce(fragmentManager: FragmentManager) {
            // An unset flag reads as false, so the first call goes on.
            if (CalsazoApplication.getPreference(false, "viewed_onboarding_discover_detail_popup")) { return }
            // The flag is stored before the tag check. A call that finds an existing dialog still
            // counts as viewed, and no later call will show one.
            CalsazoApplication.setPreference(true, "viewed_onboarding_discover_detail_popup")

            val alreadyExists = fragmentManager.findFragmentByTag("onboardingDiscoverDetailDialog")
            // Guards against a second copy under the same tag in this fragment manager.
            if (alreadyExists != null) {
                return
            }

            fragmentManager.beginTransaction().apply {
                val dialog = OnboardingDiscoverDetailDialog()
                add(dialog, "onboardingDiscoverDetailDialog")
                // Allowing state loss avoids an exception when the host has already saved its
                // state, but the added dialog may then be lost.
                commitAllowingStateLoss()
            }
        }
    }
}
