/*
 * Lets a signed-in user see their email, open policy sheets, log out or delete their account.
 * onCreate inflates the binding, wires the buttons and starts two lifecycle-scoped collectors. One
 * stores whether the first current purchase auto-renews in isPremiumFromPlayStore. The other fills
 * in the email whenever the login state turns true. showDeleteAccountDialog reads that flag to
 * choose between sending the user to subscription management and confirming deletion. A successful
 * deletion restarts MainActivity on a fresh task, and a successful logout cancels reminders, signs
 * out of Google and finishes.
 */
package com.calsazo.calsazo.feature.settings.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityManageAccountBinding
import com.calsazo.calsazo.feature.login.util.FacebookLoginUtil
import com.calsazo.calsazo.feature.login.util.GoogleLoginUtil
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel
import com.calsazo.calsazo.feature.settings.dialog.InfoBottomSheetDialog
import com.calsazo.calsazo.feature.settings.dialog.InfoBottomSheetType
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent

@AndroidEntryPoint
class ManageAccountActivity : Hilt_ManageAccountActivity() {

    private lateinit var binding: ActivityManageAccountBinding
    private lateinit var facebookLoginUtil: FacebookLoginUtil
    private lateinit var googleLoginUtil: GoogleLoginUtil

    private val loginViewModel: LoginViewModel by viewModels()
    private val reminderViewModel: ReminderViewModel by viewModels()
    private val billingViewModel: BillingViewModel by viewModels()

    /**
     * Enabled from creation, so the system back gesture always just closes this screen, the same
     * as the toolbar back button.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = finish()
    }

    /**
     * Stays null until the purchases flow first emits. Only a value of true blocks deletion, so an
     * unknown state falls through to the normal delete confirmation.
     */
    private var isPremiumFromPlayStore: Boolean? = null
    private val packageName = "com.calsazo.calsazo"
    private val sku = "calsazo_premium_subscription"

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated with no parent and only attached by setContentView at the end of
        // onCreate, so every view reference below already exists before the content is shown.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_manage_account, null, false)

        setStatusBarTransparent()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Both helpers get the same activity-scoped LoginViewModel instance the binding uses.
        // googleLoginUtil must be built here because onLogoutClickListener calls signOut on it.
        facebookLoginUtil = FacebookLoginUtil(this@ManageAccountActivity, loginViewModel)
        googleLoginUtil = GoogleLoginUtil(this@ManageAccountActivity, loginViewModel)

        binding.loginViewModel = loginViewModel
        binding.lifecycleOwner = this

        // Each button gets its own listener instance carrying a distinct integer from 0 to 7. That
        // integer is all that tells the shared listener class which button was pressed.
        binding.detailPageToolbar.backButton.setOnClickListener(ManageAccountClickListener(this, 0))
        binding.settingsLoginButton.setOnClickListener(ManageAccountClickListener(this, 1))
        binding.settingsPrivacyPolicyButton.setOnClickListener(ManageAccountClickListener(this, 2))
        binding.settingsTermsOfUseButton.setOnClickListener(ManageAccountClickListener(this, 3))
        binding.settingsCookiePolicyButton.setOnClickListener(ManageAccountClickListener(this, 4))
        binding.settingsCommunityGuidelineButton.setOnClickListener(ManageAccountClickListener(this, 5))
        binding.deleteAccountButton.setOnClickListener(ManageAccountClickListener(this, 6))
        binding.logoutButton.setOnClickListener(ManageAccountClickListener(this, 7))

        lifecycleScope.launch {
            // Only the first purchase is looked at. For example, a null or empty list gives false,
            // and a list whose first purchase has isAutoRenewing false also gives false, so only
            // an auto-renewing first purchase yields true.
            billingViewModel.currentPurchasesFlow.collectLatest { currentPurchases ->
                if (!currentPurchases.isNullOrEmpty()) {
                    currentPurchases.firstOrNull()?.let { purchase ->
                        val isAutoRenewing = purchase.isAutoRenewing
                        isPremiumFromPlayStore = isAutoRenewing
                    }
                } else {
                    isPremiumFromPlayStore = false
                }
            }
        }

        lifecycleScope.launch {
            // collectLatest drops an unfinished block when a new login state arrives. A false
            // state returns early and leaves the email views exactly as they were last set.
            loginViewModel.isLoggedIn.collectLatest {
                if (!it)
                    return@collectLatest

                val email = loginViewModel.getEmail()
                // An empty email hides both the title and the value, rather than showing a label
                // with nothing under it.
                BindingAdapters.setVisible(binding.emailTitleTextview, email.isNotEmpty())
                BindingAdapters.setVisible(binding.emailTextview, email.isNotEmpty())
                binding.emailTextview.text = email
            }
        }

        setContentView(binding.root)
    }

    // region fragment interaction
    fun showInfoBottomSheet(type: InfoBottomSheetType) {
        // The fixed tag means only one info sheet can exist at a time. A tap while any sheet is
        // already attached is ignored, even if it asks for a different type.
        supportFragmentManager.let {
            var dialog = it.findFragmentByTag("InfoBottomSheetDialog")
            if (dialog == null) {
                val transaction = supportFragmentManager.beginTransaction()
                dialog = when (type) {
                    InfoBottomSheetType.PRIVACY_POLICY -> InfoBottomSheetDialog.PrivacyPolicyFragment()
                    InfoBottomSheetType.TERMS_OF_USE -> InfoBottomSheetDialog.TermsOfUseFragment()
                    InfoBottomSheetType.COMMUNITY_GUIDELINES -> InfoBottomSheetDialog.CommunityGuidelinesFragment()
                    InfoBottomSheetType.COOKIE_POLICY -> InfoBottomSheetDialog.CookiePolicyFragment()
                }
                // The chosen type is also passed to the fragment in its arguments under the key
                // "type".
                dialog.arguments = Bundle().apply { this.putSerializable("type", type) }
                // commitAllowingStateLoss lets the add go through even after the activity state
                // has been saved. In that case the sheet may be lost on restore instead of
                // throwing.
                transaction.add(dialog, "InfoBottomSheetDialog").commitAllowingStateLoss()
            }
        }
    }
    // endregion

    // region listeners
    fun showDeleteAccountDialog() {
        // When the connectivity check returns false, no event is logged and no dialog is shown.
        if (!BasicDialog.checkOnlineAndShowDialog(this))
            return

        CalsazoEventManager.logEvent("click_btn_del_account", null)

        // Comparing with true treats the still-unknown null state the same as not premium.
        if (isPremiumFromPlayStore == true) {
            BasicDialog.showAlertDialogFromActivity(
                activity = this,
                titleResId = R.string.delete_account_fail_title,
                messageResId = R.string.delete_account_fail_check_purchase_message,
                positiveButtonResId = R.string.delete_account_fail_positive,
                negativeButtonResId = R.string.cancel,
                onPositiveClick = {
                    openSubscriptionManagement()
                    finish()
                },
            )
        } else {
            // Connectivity is checked again on confirmation, since the network may have dropped
            // while the dialog was open.
            BasicDialog.showAlertDialogFromActivity(
                activity = this,
                titleResId = R.string.delete_account_title,
                messageResId = R.string.delete_account_message,
                positiveButtonResId = R.string.delete_account_positive,
                negativeButtonResId = R.string.delete_account_negative,
                onPositiveClick = {
                    if (BasicDialog.checkOnlineAndShowDialog(this))
                        deleteAccount()
                },
            )
        }
    }

    private fun deleteAccount() {
        lifecycleScope.launch {
            // The view model reports the outcome as a Result, so success and failure are told
            // apart by its flags rather than by catching exceptions.
            val result = loginViewModel.deleteAccount()

            if (result.isSuccess) {
                val intent = Intent(this@ManageAccountActivity, MainActivity::class.java)
                // NEW_TASK together with CLEAR_TASK wipes the whole back stack, this activity
                // included, so no finish call is needed after starting MainActivity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra(IS_FROM_DELETE_ACCOUNT, true)
                startActivity(intent)
            }

            if (result.isFailure) {
                result.exceptionOrNull()?.let {
                    // The error is logged before the dialog is shown, and the user stays on this
                    // screen to retry.
                    CalsazoApplication.getLogRepository().logError("Failed to delete account.", "df_log", it)
                    BasicDialog.showAlertDialogFromActivity(
                        activity = this@ManageAccountActivity,
                        titleResId = R.string.delete_account_fail_title,
                        messageResId = R.string.delete_account_fail_message,
                        positiveButtonResId = R.string.delete_account_fail_positive,
                    )
                }
            }
        }
    }

    fun onLogoutClickListener() {
        lifecycleScope.launch {
            val result = loginViewModel.logout()

            if (result.isSuccess) {
                // Local cleanup runs only after the logout call succeeds, so a failed logout
                // leaves reminders and the Google session untouched.
                reminderViewModel.cancelAllReminders(this@ManageAccountActivity)
                googleLoginUtil.signOut()

                // The isFinishing guard skips a second finish if the activity is already closing.
                if (!isFinishing) finish()
            }

            if (result.isFailure) {
                CalsazoApplication.showToast(
                    this@ManageAccountActivity,
                    "Failed to logout. Please try again."
                )
            }
        }
    }

    fun openSubscriptionManagement() {
        try {
            // Opens the store's subscription page, e.g.
            // ...subscriptions?sku=calsazo_premium_subscription&package=com.calsazo.calsazo.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?sku=$sku&package=$packageName")
            )
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
    // endregion

    companion object {
        /**
         * deleteAccount puts true under this key on the intent that starts MainActivity.
         */
        const val IS_FROM_DELETE_ACCOUNT = "is_from_delete_account"
    }
}
