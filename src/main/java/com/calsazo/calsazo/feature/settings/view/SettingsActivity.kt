/*
 * Runs the settings screen: it inflates a data-binding layout tied to the settings and login view
 * models, wires a few buttons directly, and reacts to the `SettingsViewModel.clickEvent` flow for
 * everything else. The private-account switch gets its starting state from the fetched user before
 * its listener is attached. Later toggles pass a guest check, then a confirmation dialog when
 * turning on, and then reach `setPrivate`, which saves the change and puts the switch back if
 * saving fails. `binding` and `privateAccountCheckChangeListener` are shared across these methods
 * and must be assigned before the switch logic or rollbacks touch them.
 */
package com.calsazo.calsazo.feature.settings.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.BuildConfig
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivitySettingsV2Binding
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel
import com.calsazo.calsazo.feature.settings.dialog.AlertAllowNotificationBottomSheetDialog
import com.calsazo.calsazo.feature.settings.dialog.CopyrightBottomSheetDialog
import com.calsazo.calsazo.feature.settings.dialog.DarkModeSelectBottomSheet
import com.calsazo.calsazo.feature.settings.viewmodel.SettingsClickEvent
import com.calsazo.calsazo.feature.settings.viewmodel.SettingsViewModel
import com.calsazo.calsazo.feature.version.viewmodel.VersionCheckViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.DarkMode
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.CalsazoApplication.Companion.canScheduleNotification
import com.calsazo.calsazo.CalsazoApplication.Companion.openUrl

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    /**
     * Each view model comes from `viewModels()`, so it is scoped to this activity and survives
     * configuration changes.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()

    private val loginViewModel: LoginViewModel by viewModels()

    private val versionCheckViewModel: VersionCheckViewModel by viewModels()

    private val profileViewModel: MyProfileViewModel by viewModels()

    /**
     * The callback is created enabled, so system back is always routed here, and the toolbar back
     * button calls it directly too. The `isFinishing` check skips `finish()` when the activity is
     * already closing.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isFinishing) {
                finish()
            }
        }
    }

    private lateinit var binding: ActivitySettingsV2Binding

    /**
     * This field is assigned in `setPrivateAccountSwitch` only after `fetchUser` returns. The same
     * instance is detached and reattached around programmatic switch changes, which is why it is
     * kept in a field instead of being created inline.
     */
    private lateinit var privateAccountCheckChangeListener: CompoundButton.OnCheckedChangeListener

    /**
     * This suspends on `checkLoggedIn`. When the user is not logged in, it opens the login screen
     * as a side effect and returns true, so callers only need to return.
     */
    private suspend fun isGuest(): Boolean {
        val isLoggedIn = loginViewModel.checkLoggedIn()
        if (!isLoggedIn) {
            LoginActivity.startFromActivity(this@SettingsActivity)
        }
        return !isLoggedIn
    }

    /**
     * The analytics user property is set optimistically before the server call. The coroutine then
     * shows a loading dialog and awaits `updateMyProfileIsPrivate`. On a failed result it logs the
     * error, shows a toast only when `checkOnlineAndShowDialog` returns true, flips the switch
     * back and restores the property.
     */
    private fun setPrivate(isPrivate: Boolean) {
        val privacyStatus = if (isPrivate) "TRUE" else "FALSE"
        CalsazoEventManager.setUserProperty("privacy_status", privacyStatus)

        CalsazoApplication.vibrate()
        lifecycleScope.launch {
            CalsazoApplication.showLoadingDialog(supportFragmentManager)
            val result = profileViewModel.updateMyProfileIsPrivate(isPrivate)
            val exception = result.exceptionOrNull()
            if (exception != null) {
                CalsazoApplication.getLogRepository().logError("Failed to updateMyProfileIsPrivate.", "df_log", exception)
                if (BasicDialog.checkOnlineAndShowDialog(this@SettingsActivity)) {
                    CalsazoApplication.showToast(this@SettingsActivity, "Failed to update privacy status. Please try again.")
                }
                // Detach the listener so resetting the switch doesn't trigger it again
                binding.settingsPrivateAccountSwitch.setOnCheckedChangeListener(null)
                // Setting `!isPrivate` restores the previous position. For example, a failed
                // attempt to go private sets the switch back to unchecked.
                binding.settingsPrivateAccountSwitch.isChecked = !isPrivate
                binding.settingsPrivateAccountSwitch.setOnCheckedChangeListener(privateAccountCheckChangeListener)

                // rollback
                val privacyStatus = if (!isPrivate) "TRUE" else "FALSE"
                // This inverts the value set earlier. For example, with isPrivate true the
                // property was set to "TRUE" and is set back to "FALSE" here.
                CalsazoEventManager.setUserProperty("privacy_status", privacyStatus)
            }
            // The dismiss runs after both the success path and the failure path of the result.
            CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
        }

        // The click event is logged synchronously, while the coroutine above is still pending, so
        // it records the user's choice whatever the save outcome.
        val bundle = Bundle().apply {
            putString("profile_privacy", if (isPrivate) "TRUE" else "FALSE")
        }
        CalsazoEventManager.logEvent("click_btn_profile_privacy", bundle)
    }

    /**
     * Each call builds a new listener, so only the instance stored in
     * `privateAccountCheckChangeListener` should be attached. The work runs in a coroutine because
     * `isGuest` suspends.
     */
    private fun onCheckChangeListener() = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        lifecycleScope.launch {
            if (isGuest()) {
                return@launch
            }

            // Turning privacy on needs confirmation, while turning it off applies at once.
            // Cancelling the dialog puts the switch back to unchecked with the listener detached,
            // so the cancel does not call `setPrivate(false)`.
            if (isChecked) {
                BasicDialog.showAlertDialogFromActivity(
                    activity = this@SettingsActivity,
                    titleResId = R.string.turn_on_private_profile_title,
                    messageResId = R.string.turn_on_private_profile_message,
                    positiveButtonResId = R.string.turn_on_private_profile_positive,
                    positiveColorResId = R.color.primary500,
                    negativeButtonResId = R.string.cancel,
                    negativeColorResId = R.color.borderDefault,
                    onPositiveClick = {
                        setPrivate(true)
                    },
                    onNegativeClick = {
                        // Detach the listener so resetting the switch doesn't trigger it again
                        binding.settingsPrivateAccountSwitch.setOnCheckedChangeListener(null)
                        binding.settingsPrivateAccountSwitch.isChecked = false
                        binding.settingsPrivateAccountSwitch.setOnCheckedChangeListener(privateAccountCheckChangeListener)
                    }
                )
            } else {
                setPrivate(false)
            }
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and assigned before any other step, because every later
        // call reads `binding`.
        binding = ActivitySettingsV2Binding.inflate(layoutInflater)

        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setStatusBarTransparent()

        binding.setVm(settingsViewModel)
        binding.setLoginViewModel(loginViewModel)
        // Setting the lifecycle owner lets LiveData expressions in the layout observe and refresh
        // while this activity is active.
        binding.lifecycleOwner = this

        binding.settingsLoginButton.setOnThrottleClickListener {
            LoginActivity.startFromActivity(this)
        }

        binding.detailPageToolbar.backButton.setOnThrottleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
        binding.settingsCopyrightButton.setOnThrottleClickListener {
            if (supportFragmentManager.findFragmentByTag("copyright_dialog_tag") == null) {
                supportFragmentManager.beginTransaction()
                    .add(CopyrightBottomSheetDialog(), "copyright_dialog_tag")
                    .commitAllowingStateLoss()
            }
        }

        // The developer entry is visible and clickable only when `BuildConfig.DEBUG_MODE` is true;
        // otherwise it is hidden.
        if (BuildConfig.DEBUG_MODE) {
            binding.settingsDeveloperLayout.visibility = View.VISIBLE
            binding.settingsDeveloperButton.setOnThrottleClickListener {
                ActivityTransition.startActivityOf(this, DevHomeActivity::class.java)
            }
        } else {
            binding.settingsDeveloperLayout.visibility = View.GONE
        }

        setVersionView()
        setPrivateAccountSwitch()
        setClickEvent()

        // This check runs on every `onCreate`, including recreation, so the permission sheet can
        // reappear each time notifications cannot be scheduled. Its callback does nothing.
        if (!canScheduleNotification()) {
            AlertAllowNotificationBottomSheetDialog.show(supportFragmentManager) {}
        }
    }

    /**
     * The latest version comes from the view model, and the current version is the app version
     * name with its first "v" removed, so "v1.2.3" becomes "1.2.3". A failure in either step hides
     * the whole `llVersion` row, even if the other value was filled.
     */
    private fun setVersionView() {
        lifecycleScope.launch {
            val result = versionCheckViewModel.getVersion()
            result.onSuccess { version -> binding.tvLatestVersion.text = version.versionName }
                .onFailure { exception ->
                    CalsazoApplication.getLogRepository().logError("Failed to getVersion.", "df_log", exception)
                    binding.llVersion.isGone = true
                }
            try {
                binding.tvCurrentVersion.text = CalsazoApplication.getAppVersionName(applicationContext).replaceFirst("v", "")
            } catch (e: Exception) {
                binding.llVersion.isGone = true
                CalsazoApplication.getLogRepository().logException("", e)
            }
        }
    }

    private fun setPrivateAccountSwitch() {
        lifecycleScope.launch {
            // The switch is set before any listener is attached, so this initial assignment does
            // not trigger `onCheckChangeListener`. Until `fetchUser` returns, toggling the switch
            // has no effect beyond the visual change.
            binding.settingsPrivateAccountSwitch.isChecked = loginViewModel.fetchUser().isPrivateAccount
            privateAccountCheckChangeListener = onCheckChangeListener()
            binding.settingsPrivateAccountSwitch.setOnCheckedChangeListener(privateAccountCheckChangeListener)
        }
    }

    private fun setClickEvent() {
        lifecycleScope.launch {
            // `collectLatest` cancels the handling of an earlier event if it is still suspended
            // when a new one arrives. Branches that call `lifecycleScope.launch` start separate
            // coroutines, so a later event does not cancel them.
            settingsViewModel.clickEvent.collectLatest { event ->
                when (event) {
                    SettingsClickEvent.ClickAppearanceSetting -> {
                        // The tag lookup prevents a second appearance sheet while one is already
                        // added.
                        val existing = supportFragmentManager.findFragmentByTag("DarkModeSelectBottomSheet")
                        if (existing == null) {
                            val sheet = DarkModeSelectBottomSheet().apply {
                                setButtonClickListener(object : DarkModeSelectBottomSheet.OnButtonClickListener {
                                    override fun onAppearanceSelected(appearance: DarkMode) {
                                        // The selected appearance is passed to the view model;
                                        // this activity does not apply it here.
                                        settingsViewModel.updateAppearance(appearance)
                                    }
                                })
                            }
                            supportFragmentManager.beginTransaction()
                                .add(sheet, "DarkModeSelectBottomSheet")
                                .commitAllowingStateLoss()
                        }
                    }
                    SettingsClickEvent.ClickFollowSns -> {
                        ActivityTransition.startActivityOf(this@SettingsActivity, FollowSnsActivity::class.java)
                    }
                    SettingsClickEvent.ClickFAQ -> {
                        CalsazoEventManager.logEvent("click_btn_faq", null)

                        openUrl(getString(R.string.url_faq))
                    }
                    SettingsClickEvent.ClickFeedback -> {
                        // This copies a fixed plain-text contact string to the system clipboard
                        // and confirms it with a toast, instead of opening a mail app.
                        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("label", "support@mail.example")
                        clipboard.setPrimaryClip(clip)
                        CalsazoApplication.showToast(this@SettingsActivity, "Copied to clipboard!")
                    }
                    SettingsClickEvent.ClickSuggestAFeature -> {
                        CalsazoEventManager.logEvent("click_btn_suggest_feature", null)

                        openUrl(getString(R.string.url_suggest_a_feature))
                    }
                    SettingsClickEvent.ClickShare -> {
                        CalsazoEventManager.logEvent("click_btn_share_app", null)

                        // This builds a plain-text `ACTION_SEND` share whose body is the
                        // recommendation text and the store link on separate lines.
                        val intent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name))
                            putExtra(Intent.EXTRA_TEXT, "${getString(R.string.recommend_text)}\n${getString(R.string.url_store)}")
                            type = "text/plain"
                        }

                        // `createChooser` with a null title always shows the system picker, even
                        // if the user has a default share target.
                        startActivity(Intent.createChooser(intent, null))
                    }
                    SettingsClickEvent.ClickManageAccount -> {
                        lifecycleScope.launch {
                            ActivityTransition.startActivityOf(this@SettingsActivity, ManageAccountActivity::class.java)
                        }
                    }
                    // Subscriptions, like coupons below, are gated by `isGuest`, so guests are
                    // sent to login instead of the target screen.
                    SettingsClickEvent.ClickSubscription -> {
                        lifecycleScope.launch {
                            if (isGuest()) {
                                return@launch
                            }
                            ManageSubscriptionActivity.start(this@SettingsActivity)
                        }
                    }
                    SettingsClickEvent.ClickNotificationSetting -> {
                        Intent(this@SettingsActivity, NotificationSettingsActivity::class.java).apply {
                            startActivity(this)
                        }
                    }
                    SettingsClickEvent.ClickRingtoneSetting -> {
                        // The premium-limit event is logged before the ringtone screen opens, each
                        // time the entry is tapped.
                        CalsazoEventManager.logEvent("view_premiumlimit_ringtoneChange", null)

                        Intent(this@SettingsActivity, RingtoneSettingActivity::class.java).apply {
                            startActivity(this)
                        }
                    }
                    SettingsClickEvent.ClickCoupon -> {
                        lifecycleScope.launch {
                            if (isGuest()) {
                                return@launch
                            }
                            startActivity(Intent(this@SettingsActivity, CouponActivity::class.java))
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
