package com.calsazo.calsazo.feature.onboarding

import android.os.Bundle
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.databinding.ActivityAiDreamGenerateLimitBinding
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown instead of the AI loading page once the AI dream plans are used up: nothing is generated,
 * and close goes back to where the dream was typed.
 */
@AndroidEntryPoint
class OnboardingVerAIGenerateLimitActivity : Hilt_OnboardingVerAIGenerateLimitActivity() {

    private lateinit var binding: ActivityAiDreamGenerateLimitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiDreamGenerateLimitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()

        binding.upgradeButton.setOnThrottleClickListener {
            ManageSubscriptionActivity.start(this)
            finish()
        }
        binding.closeButton.setOnThrottleClickListener { finish() }
    }
}
