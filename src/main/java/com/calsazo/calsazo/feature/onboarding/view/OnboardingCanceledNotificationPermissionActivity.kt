/*
 * Shows a page with a notification card and a got it button, with back disabled. Both views get a
 * listener of one class, OnboardingCanceledClickListener, told apart by the number passed along
 * with this activity: 0 for the card and 1 for got it.
 */
package com.calsazo.calsazo.feature.onboarding.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.databinding.ActivityOnboardingCanceledNotificationPermissionBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown when notifications were refused during onboarding: the notification card explains how to
 * allow them in settings, and got it opens the app.
 */
@AndroidEntryPoint
class OnboardingCanceledNotificationPermissionActivity : Hilt_OnboardingCanceledNotificationPermissionActivity() {

    private lateinit var binding: ActivityOnboardingCanceledNotificationPermissionBinding

    /**
     * Enabled and empty, so back presses are consumed and the page can only be left through its
     * two views.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingCanceledNotificationPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setStatusBarTransparent()

        binding.onboardingCanceledPermissionNotificationCard.setOnClickListener(OnboardingCanceledClickListener(this, 0))
        binding.onboardingCanceledPermissionGotItButton.setOnClickListener(OnboardingCanceledClickListener(this, 1))
    }

    companion object {
        /**
         * Starts the page from any Context with no extras; the refused branch of
         * OnboardingNotificationPermissionActivity calls it.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, OnboardingCanceledNotificationPermissionActivity::class.java))
        }
    }
}
