/*
 * Shows the onboarding screen, ignores back presses, and closes only when the start button is
 * tapped, returning RESULT_OK with the launching intent. The layout is inflated and set as content
 * first, and then the two CalsazoApplication calls run around the button listener setup.
 */
package com.calsazo.calsazo.feature.onboarding

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.m_2
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityOnboardingBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {
    private lateinit var binding: ActivityOnboardingBinding
    /**
     * This callback is enabled from the start, so every back press reaches this empty handler and
     * the activity is not finished.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are consumed so onboarding cannot be left this way.
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = m_2.k(layoutInflater, R.layout.activity_onboarding, null, null) as ActivityOnboardingBinding
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        CalsazoApplication.prepareActivity(this)

        binding.onboardingFirstStartButton.setOnThrottleClickListener {
            setResult(Activity.RESULT_OK, intent)
            // Skipping finish() while the activity is already finishing keeps repeated taps from
            // finishing it a second time.
            if (!isFinishing) {
                finish()
            }
        }

        CalsazoApplication.completeActivitySetup(this)
    }
}
