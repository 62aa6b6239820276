/*
 * Reads nothing itself: got it hands this page's own intent to
 * OnboardingVerAIEnableNotificationActivity.dreamExtra. That works because the notification page
 * starts this one with a copy of its extras. The dream found, or null, then goes to that page's
 * next.
 */
package com.calsazo.calsazo.feature.onboarding

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.databinding.ActivityOnboardingVerAiCanceledPermissionBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown when notifications were refused during the AI onboarding; got it goes on as the allowed
 * path would, with the dream if there is one.
 */
@AndroidEntryPoint
class OnboardingVerAICanceledPermissionActivity : Hilt_OnboardingVerAICanceledPermissionActivity() {

    private lateinit var binding: ActivityOnboardingVerAiCanceledPermissionBinding

    /**
     * Enabled from the start with an empty handler, so every back press is taken and does nothing.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingVerAiCanceledPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setStatusBarTransparent()

        binding.onboardingCanceledPermissionGotItButton.setOnThrottleClickListener {
            // With a dream this leads to the add-done page; with null it ends onboarding and opens
            // the app.
            OnboardingVerAIEnableNotificationActivity.next(
                this,
                OnboardingVerAIEnableNotificationActivity.dreamExtra(intent)
            )
        }
    }
}
