/*
 * Hosts one screen that serves both login and sign-up. The toggle link asks LoginViewModel to
 * switch its authProcess, and the collected value rewrites every title and button label. The
 * Facebook and Google buttons hand off to FacebookLoginUtil and GoogleLoginUtil, which are built
 * with the same LoginViewModel, while the activity observes that view model's login and sign-up
 * status flows. A LOADING status shows the loading dialog, and SUCCESS runs an immediate sync
 * through SyncViewModel before returning RESULT_OK and finishing. The error statuses dismiss the
 * dialog and show a toast, leaving the screen open.
 */
package com.calsazo.calsazo.feature.login.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.auth.model.LogInResponseStatus
import com.calsazo.domain.feature.auth.model.SignUpResponseStatus
import com.calsazo.calsazo.CalsazoApplication.Companion.dismissLoadingDialog
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarIconColorBlack
import com.calsazo.calsazo.CalsazoApplication.Companion.showLoadingDialog
import com.calsazo.calsazo.CalsazoApplication.Companion.showToast
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityLoginBinding
import com.calsazo.calsazo.feature.login.util.FacebookLoginUtil
import com.calsazo.calsazo.feature.login.util.GoogleLoginUtil
import com.calsazo.calsazo.feature.login.viewmodel.AuthProcess
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.sync.SyncViewModel
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Every entry point gates on BasicDialog.checkOnlineAndShowDialog and starts the activity only
     * when it returns true; with a null context or activity, the safe call means nothing is
     * started.
     */
    companion object {
        fun start(context: Context?) {
            if (BasicDialog.checkOnlineAndShowDialog(context)) {
                context?.startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        fun Fragment.startFromFragment() {
            val context = this.context
            if (BasicDialog.checkOnlineAndShowDialog(context)) {
                context?.startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        /**
         * The extension above and this function would both compile to a companion method named
         * startFromFragment taking one Fragment, so the JVM name is changed to avoid the signature
         * clash; Java callers see startFromFragmentOf.
         */
        @JvmName("startFromFragmentOf")
        fun startFromFragment(fragment: Fragment) = fragment.startFromFragment()

        fun startFromActivity(activity: Activity?) {
            if (BasicDialog.checkOnlineAndShowDialog(activity)) {
                activity?.startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
    }

    private lateinit var binding: ActivityLoginBinding

    private val loginViewModel: LoginViewModel by viewModels()

    private val syncViewModel: SyncViewModel by viewModels()

    private lateinit var facebookLoginUtil: FacebookLoginUtil
    private lateinit var googleLoginUtil: GoogleLoginUtil

    /**
     * Enabled from creation, so the system back press and the toolbar button both end here; the
     * isFinishing check keeps a repeated press from calling finish a second time.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isFinishing) finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setStatusBarIconColorBlack()
        binding.authProcessToggle.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // Both helpers receive the same LoginViewModel instance this activity observes, and they
        // must be assigned before the buttons below can be clicked, since the properties are
        // lateinit.
        facebookLoginUtil = FacebookLoginUtil(this, loginViewModel)
        googleLoginUtil = GoogleLoginUtil(this, loginViewModel)

        with (binding) {
            toolbar.backButton.setOnThrottleClickListener { handleBackPress() }
            authProcessToggle.setOnThrottleClickListener {
                val currentProcess = loginViewModel.authProcess.value
                loginViewModel.toggleAuthProcess()
            }
            loginPageFacebookButton.setOnThrottleClickListener { startFacebookLogin() }
            loginPageGoogleButton.setOnThrottleClickListener { startGoogleLogin() }
        }

        with(lifecycleScope) {
            launch {
                // collectLatest drops an unfinished label update when a newer mode arrives; any
                // value other than LOGIN or SIGNUP leaves the texts unchanged.
                loginViewModel.authProcess.collectLatest { authProcess ->
                    when(authProcess) {
                        AuthProcess.LOGIN -> setLoginTexts()
                        AuthProcess.SIGNUP -> setSignUpTexts()
                        else -> {}
                    }
                }
            }

            launch {
                loginViewModel.loginLoadingStatus.collect { status ->
                    when (status) {
                        LogInResponseStatus.LOADING -> {
                            showLoadingDialog(supportFragmentManager)
                        }
                        LogInResponseStatus.SUCCESS -> {
                            // The sync runs in a separate coroutine rather than inside the status
                            // collector. The loading dialog stays up until the sync returns, and a
                            // failed sync only shows a toast: the login still ends with RESULT_OK
                            // and finish.
                            lifecycleScope.launch {
                                // 로그인 직후 자동으로 백업 진행
                                syncViewModel.syncImmediatelyExceptLoadingDialog(true).onFailure {
                                    showToast(this@LoginActivity, getString(R.string.backup_failed_message))
                                }

                                dismissLoadingDialog(supportFragmentManager)
                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                        LogInResponseStatus.ERROR -> {
                            dismissLoadingDialog(supportFragmentManager)
                            showToast(this@LoginActivity, "Login Failed, please try again.")
                        }
                        LogInResponseStatus.UNAUTHORIZED -> {
                            dismissLoadingDialog(supportFragmentManager)
                            showToast(this@LoginActivity, "You have to sign up first.")
                        }
                        else -> {}
                    }
                }
            }

            launch {
                loginViewModel.signUpLoadingStatus.collect { status ->
                    when (status) {
                        SignUpResponseStatus.LOADING -> {
                            showLoadingDialog(supportFragmentManager)
                        }
                        SignUpResponseStatus.SUCCESS -> {
                            // Same sequence as the login success branch, except that a sync
                            // failure is also logged with its exception before the toast.
                            lifecycleScope.launch {
                                // 회원가입 직후 자동으로 백업 진행
                                syncViewModel.syncImmediatelyExceptLoadingDialog(true).onFailure {
                                    Timber.tag("df_log").e(it, "Failed to sync immediately")
                                    showToast(this@LoginActivity, getString(R.string.backup_failed_message))
                                }

                                dismissLoadingDialog(supportFragmentManager)
                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                        SignUpResponseStatus.ERROR -> {
                            dismissLoadingDialog(supportFragmentManager)
                            showToast(this@LoginActivity, "SignUp Failed, please try again.")
                        }
                        // Like ERROR, this status closes the dialog opened by LOADING and does not
                        // finish the activity.
                        SignUpResponseStatus.NOW_ALLOWED -> {
                            dismissLoadingDialog(supportFragmentManager)
                            showToast(this@LoginActivity, "SignUp Failed.")
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Sends the toolbar back button through the same callback as the system back press, so both
     * share the isFinishing guard.
     */
    private fun handleBackPress() {
        onBackPressedCallback.handleOnBackPressed()
    }

    /**
     * Each provider start repeats the check used by the companion entry points at click time, and
     * does nothing when it returns false.
     */
    fun startFacebookLogin() {
        if (BasicDialog.checkOnlineAndShowDialog(this)) facebookLoginUtil.login()
    }

    fun startGoogleLogin() {
        if (BasicDialog.checkOnlineAndShowDialog(this)) googleLoginUtil.signIn()
    }

    /**
     * In login mode the toggle is labeled with the sign-up string, so it always offers the other
     * mode; setSignUpTexts mirrors this with the log-in string.
     */
    private fun setLoginTexts() {
        with (binding) {
            loginPageTitleTextview.text = getString(R.string.login_page_title_login)
            loginPageSubtitleTextview.text = getString(R.string.login_page_subtitle_login)
            loginPageGoogleTextview.text = getString(R.string.login_page_google_button_login)
            loginPageFacebookTextview.text = getString(R.string.login_page_facebook_button_login)
            authProcessToggle.text = getString(R.string.sign_up)
        }
    }

    private fun setSignUpTexts() {
        with (binding) {
            loginPageTitleTextview.text = getString(R.string.login_page_title_signup)
            loginPageSubtitleTextview.text = getString(R.string.login_page_subtitle_signup)
            loginPageGoogleTextview.text = getString(R.string.login_page_google_button_signup)
            loginPageFacebookTextview.text = getString(R.string.login_page_facebook_button_signup)
            authProcessToggle.text = getString(R.string.log_in)
        }
    }
}
