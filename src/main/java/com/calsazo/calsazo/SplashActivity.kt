/*
 * Shows the launch screen and decides where to go next: first-run users go to onboarding and
 * everyone else goes to the main screen. onCreate checks ad consent, installs the system splash,
 * then starts a separate coroutine that stores a fetched limit. Inside the block passed to
 * initializeDranodor, an IO coroutine records login state while a lifecycle coroutine reads the
 * "is_new_user" preference and routes the user.
 */
package com.calsazo.calsazo

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.databinding.ActivitySplashBinding
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.onboarding.view.OnboardingActivity
import com.calsazo.calsazo.feature.sync.SyncViewModel
import com.calsazo.calsazo.feature.version.viewmodel.VersionCheckViewModel
import com.calsazo.calsazo.global.util.GoogleMobileAdsConsentManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private lateinit var splashScreen: SplashScreen
    lateinit var binding: ActivitySplashBinding
    private val syncViewModel by viewModels<SyncViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()
    private val versionCheckViewModel by viewModels<VersionCheckViewModel>()
    /**
     * Enabled from construction, so it takes effect as soon as it is registered.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Back presses are ignored while the splash screen is shown.
        override fun handleOnBackPressed() { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        GoogleMobileAdsConsentManager.getOrCreateInstance(this).checkAdMobGDPRConsent(this)

        // Called before super.onCreate, as the AndroidX splash screen library requires.
        splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarTransparent()
        // Registering with this activity as the lifecycle owner limits the callback to this
        // activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        lifecycleScope.launch {
            val result = versionCheckViewModel.getAiDreamLimit()

            // The value is stored only on success, so a failed request leaves any earlier
            // "ai_dream_limit" preference as it was.
            if (result.isSuccess) {
                val versionPolicy = result.getOrThrow()
                CalsazoApplication.setPreference(versionPolicy, "ai_dream_limit")
            }
        }

        CalsazoApplication.initializeDranodor {
            // This scope is not tied to the activity, so the login check and user restore keep
            // running after finish().
            CoroutineScope(Dispatchers.IO).launch {
                val isOldUser = loginViewModel.checkLoggedIn()
                CalsazoApplication.setLoggedIn(isOldUser)
                (application as CalsazoApplication).restoreSendbirdUser()
            }

            lifecycleScope.launch {
                // A missing preference defaults to true, so a fresh install takes the onboarding
                // path.
                val isNewUser = CalsazoApplication.getPreference(true, "is_new_user")
                if (isNewUser) {
                    startActivity(Intent(this@SplashActivity, OnboardingActivity::class.java))
                    finish()
                }
                else {
                    binding.splashNewUserRootLayout.visibility = View.INVISIBLE
                    // Checks login again here instead of reusing the IO coroutine's result,
                    // because both coroutines run at the same time.
                    val isOldUser = loginViewModel.checkLoggedIn()
                    if (isOldUser) {
                        // A logged-in user sees the old-user layout fade from alpha 0 to 1 over
                        // 600 ms.
                        val fadeIn = ObjectAnimator.ofFloat(binding.splashOldUserRootLayout, "alpha", 0f, 1f).apply {
                            duration = 600
                        }
                        fadeIn.start()
                        syncViewModel.sync(isAlarmChanged = false)
                    }
                    else {
                        // A logged-out user gets the layout shown at once, with no animation and
                        // no sync.
                        binding.splashOldUserRootLayout.alpha = 1f
                    }
                    MainActivity.start(this@SplashActivity)
                }
            }
        }
    }

    companion object
}
