/*
 * Clears the new-user flag as soon as the page is created, before any answer, then waits for a tap
 * on the notification card. From API 33 the tap asks for POST_NOTIFICATIONS through TedPermission,
 * and the answer lands in onGetPermissionFromSkip; below 33 the tap goes straight down the allowed
 * path. Allowed records the user property as true and opens MainActivity. Refused records false
 * and opens the canceled page, so each way out of the card sets the property.
 */
package com.calsazo.calsazo.feature.onboarding.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.databinding.ActivityOnboardingNotificationPermissionBinding
import com.calsazo.calsazo.global.event.CalsazoUserProperties
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import dagger.hilt.android.AndroidEntryPoint

/**
 * The last onboarding page: asks to allow notifications, then opens the app. A refusal goes to the
 * canceled-permission page first.
 */
@AndroidEntryPoint
class OnboardingNotificationPermissionActivity : Hilt_OnboardingNotificationPermissionActivity() {

    private lateinit var binding: ActivityOnboardingNotificationPermissionBinding

    // Back never leaves onboarding; the card is the only way on.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { }
    }

    /**
     * Used for the card's request although it is named for skip. Its granted branch and the
     * below-33 branch run the same three steps in the same order, so the two have to be changed
     * together to stay alike.
     */
    private val onGetPermissionFromSkip = object : PermissionListener {
        override fun onPermissionGranted() {
            // Only the allowed paths ask to ignore battery optimizations; the refused path leaves
            // them as they are.
            CalsazoApplication.requestIgnoreBatteryOptimizations(this@OnboardingNotificationPermissionActivity)
            CalsazoUserProperties.setNotificationAllowed(true)
            MainActivity.start(this@OnboardingNotificationPermissionActivity)
        }

        override fun onPermissionDenied(deniedPermissions: List<String>) {
            // This page is not finished here, so it stays below the canceled page.
            CalsazoUserProperties.setNotificationAllowed(false)
            OnboardingCanceledNotificationPermissionActivity.start(this@OnboardingNotificationPermissionActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingNotificationPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setStatusBarTransparent()

        // The habits are chosen by now, so the next start opens the app rather than onboarding.
        CalsazoApplication.setPreference(false, "is_new_user")

        binding.aiEnableNotificationCardView.setOnThrottleClickListener {
            // POST_NOTIFICATIONS is a runtime permission only from API 33; older devices notify
            // without asking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                TedPermission.create()
                    .setPermissionListener(onGetPermissionFromSkip)
                    .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
                    .check()
            } else {
                CalsazoApplication.requestIgnoreBatteryOptimizations(this)
                CalsazoUserProperties.setNotificationAllowed(true)
                MainActivity.start(this)
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OnboardingNotificationPermissionActivity::class.java))
        }
    }
}
