/*
 * Ends the dream onboarding. start wraps a dream into the intent under DREAM. onCreate shows the
 * page, registers the back callback and wires the start button, which clears the new-user flag and
 * then opens MainActivity.
 */
package com.calsazo.calsazo.feature.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.databinding.ActivityOnboardingLastBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.domain.feature.goal.model.Dream
import dagger.hilt.android.AndroidEntryPoint

/**
 * The last page of the dream onboarding: start opens the app, and onboarding is not shown again.
 */
@AndroidEntryPoint
class OnboardingLastActivity : Hilt_OnboardingLastActivity() {

    private lateinit var binding: ActivityOnboardingLastBinding

    private val onBackPressedCallback = OnboardingBackPressedCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingLastBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setStatusBarTransparent()

        binding.onboardingLastStartButton.setOnThrottleClickListener {
            // Writes false under "is_new_user", the same key and value that the AI notification
            // page and the notification-permission page write when they end onboarding.
            CalsazoApplication.setPreference(false, "is_new_user")
            MainActivity.start(this)
        }
    }

    companion object {
        const val DREAM = "dream"

        /**
         * Takes any Context and puts the dream in under DREAM, the same "dream" key that the other
         * onboarding pages read.
         */
        fun start(context: Context, dream: Dream) {
            context.startActivity(Intent(context, OnboardingLastActivity::class.java).apply {
                putExtra(DREAM, dream)
            })
        }
    }
}
