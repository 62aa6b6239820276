package com.calsazo.calsazo.feature.onboarding

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.databinding.ActivityOnboardingWriteWillBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.domain.feature.goal.model.Dream
import dagger.hilt.android.AndroidEntryPoint

/**
 * After a habit of the new dream was set up: the user writes a few words of resolution for the
 * dream, kept as its note, and goes on to the last onboarding page.
 */
@AndroidEntryPoint
class OnboardingWriteWillActivity : Hilt_OnboardingWriteWillActivity() {

    private lateinit var binding: ActivityOnboardingWriteWillBinding

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingWriteWillBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()

        val dream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(DREAM, Dream::class.java)
        } else {
            intent.getSerializableExtra(DREAM) as? Dream
        } ?: Dream()

        binding.onboardingWillEditTextDeleteButton.setOnThrottleClickListener {
            binding.onboardingWillEditText.setText("")
        }
        binding.onboardingWriteWillCompleteButton.setOnThrottleClickListener {
            val will = binding.onboardingWillEditText.text.toString().trim()
            // A resolution is needed to go on.
            if (will.isEmpty()) return@setOnThrottleClickListener
            OnboardingLastActivity.start(this, dream.withNote(will))
        }
    }

    companion object {
        const val DREAM = "dream"

        fun start(context: Context, dream: Dream) {
            context.startActivity(Intent(context, OnboardingWriteWillActivity::class.java).apply {
                putExtra(DREAM, dream)
            })
        }
    }
}
