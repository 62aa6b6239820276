package com.calsazo.calsazo.feature.onboarding

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.databinding.ActivityOnboardingVerAiOutroBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.domain.feature.todo.model.Goal
import dagger.hilt.android.AndroidEntryPoint

/**
 * The AI onboarding's dream, ready to be added: the add button goes on to the notification page
 * (from API 33) or straight to the page that saves it.
 */
@AndroidEntryPoint
class OnboardingVerAIOutroActivity : Hilt_OnboardingVerAIOutroActivity() {

    private lateinit var binding: ActivityOnboardingVerAiOutroBinding

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingVerAiOutroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()

        val dream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(DREAM, Goal::class.java)
        } else {
            intent.getSerializableExtra(DREAM) as? Goal
        }
        // Without a dream there is nothing to add, so the page closes.
        if (dream == null) {
            finish()
            return
        }

        binding.aiDreamOutroDreamDescriotionTextView.text = dream.description
        binding.toolbar.backButton.setOnThrottleClickListener { finish() }
        binding.onboardingAddDreamButton.setOnThrottleClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val intent = Intent(this, OnboardingVerAIEnableNotificationActivity::class.java).apply {
                    putExtra(OnboardingVerAIEnableNotificationActivity.DREAM, dream)
                }
                startActivity(intent)
            } else {
                OnboardingVerAIAddDoneActivity.start(this, dream)
            }
        }
    }

    companion object {
        const val DREAM = "dream"
    }
}
