/*
 * Shows a popup notice about account deletion, styled as a full dialog. Both buttons record
 * whether the user acknowledged the notice and then close the dialog; neither one deletes anything
 * here.
 */
package com.calsazo.calsazo.feature.settings.dialog

import android.os.Bundle
import android.view.View
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DeleteAccountOffboardingDialogBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEvents
import dagger.hilt.android.AndroidEntryPoint
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class DeleteAccountOffboardingDialog()
    : Hilt_DeleteAccountOffboardingDialog(R.layout.delete_account_offboarding_dialog) {

    private val binding by viewBinding(DeleteAccountOffboardingDialogBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before the dialog window is built, for the popup style to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.PopupDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Swallows clicks on the dialog's root view
        binding.root.setOnThrottleClickListener {  }
        binding.okButton.setOnThrottleClickListener {
            CalsazoEvents.SET_DELETE_ACCOUNT_NOTIFIED.logAnalytics()
            dismiss()
        }
        // Dismisses just like OK and differs only in the analytics event it records.
        binding.cancleButton.setOnThrottleClickListener {
            CalsazoEvents.SET_DELETE_ACCOUNT_UNNOTIFIED.logAnalytics()
            dismiss()
        }
    }

    companion object
}
