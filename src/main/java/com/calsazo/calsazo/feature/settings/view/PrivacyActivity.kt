/*
 * Shows one switch for account privacy. The switch starts from the launching intent's
 * "isPrivateAccount" extra, or false if the extra is absent. Each toggle runs a coroutine tied to
 * the activity lifecycle that sends the new value to the profile view model while a loading dialog
 * is shown. If the update fails, the error is logged, the switch is flipped back without firing a
 * second update, and the reverted value is recorded as a user property.
 */
package com.calsazo.calsazo.feature.settings.view

import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ActivityPrivacyBinding
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BasicDialog.showNoInternetDialogIfOffline
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent

@AndroidEntryPoint
class PrivacyActivity: Hilt_PrivacyActivity() {
    private val profileViewModel: MyProfileViewModel by viewModels()
    private lateinit var binding: ActivityPrivacyBinding
    /**
     * Kept as a field so the failure path can reattach this same listener after reverting the
     * switch.
     */
    private lateinit var checkChangeListener: CompoundButton.OnCheckedChangeListener
    override fun finish() {
        super.finish()
        // Placed after super.finish so that every call to finish, including the back callback and
        // toolbar button, plays the close transition.
        ActivityTransition.overrideCloseTransition(this)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)

        setStatusBarTransparent()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding.detailPageToolbar.backButton.setOnThrottleClickListener { onBackPressedDispatcher.onBackPressed() }

        // Set before any listener is attached, so seeding the initial value does not trigger an
        // update.
        binding.settingsPrivateAccountSwitch.isChecked = intent.getBooleanExtra("isPrivateAccount", false)
        checkChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            lifecycleScope.launch {
                updatePrivacyStatus(isChecked)
            }
        }
        binding.settingsPrivateAccountSwitch.setOnCheckedChangeListener(checkChangeListener)

        setContentView(binding.root)
    }

    private suspend fun updatePrivacyStatus(isChecked: Boolean) {
        CalsazoApplication.showLoadingDialog(supportFragmentManager)
        val result = profileViewModel.updateMyProfileIsPrivate(isChecked)
        result.onFailure { e ->
            CalsazoApplication.getLogRepository().logError("Failed to updateMyProfileIsPrivate.", "df_log", e)
            if (showNoInternetDialogIfOffline()) {
                CalsazoApplication.showToast(this, "Failed to update privacy status. Please try again.")
            }
            // Revert the switch without triggering the listener again
            binding.settingsPrivateAccountSwitch.setOnCheckedChangeListener(null)
            // For example, if switching to private (true) fails, the switch returns to false and
            // "FALSE" is recorded below.
            binding.settingsPrivateAccountSwitch.isChecked = !isChecked
            binding.settingsPrivateAccountSwitch.setOnCheckedChangeListener(checkChangeListener)
            val status = if (!isChecked) "TRUE" else "FALSE"
            CalsazoEventManager.setUserProperty("privacy_status", status)
        }
        // Reached after both success and failure results, so the loading dialog is dismissed
        // either way.
        CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
    }

    companion object {
    }
}
