package com.calsazo.calsazo.feature.dream.view.ai

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.calsazo.calsazo.databinding.ActivityAiDreamOnboardingBinding
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.event.CalsazoEventManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * First step of the AI dream plan: the user types a dream, and the loading screen asks the AI for
 * its habits and tasks. CalsazoApplication.openAiDreamOnboarding checks the limits before this
 * screen opens.
 */
@AndroidEntryPoint
class AiDreamOnboardingActivity : Hilt_AiDreamOnboardingActivity() {
    private lateinit var binding: ActivityAiDreamOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiDreamOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.skipButton.setOnClickListener(OnboardingClickListener(this, 0))
        binding.aiDreamConfirmButton.setOnClickListener(OnboardingClickListener(this, 1))
        // Only the keyboard's Done action moves on; the event is never reported as consumed.
        binding.aiDreamSearchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) onNextClicked()
            false
        }
    }

    /**
     * A blank dream stays on this screen; anything else goes to the loading screen, which applies
     * the daily AI limit.
     */
    fun onNextClicked() {
        val dreamText = binding.aiDreamSearchEditText.text.toString().trim()
        if (dreamText.isEmpty()) return
        CalsazoEventManager.logEvent("click_btn_next_aidream", null)
        AiDreamLoadingActivity.start(this, dreamText)
    }

    companion object {
        fun start(activity: Activity) {
            ActivityTransition.startActivityOf(activity, AiDreamOnboardingActivity::class.java)
        }

        @JvmStatic
        fun onSkipClicked(activity: AiDreamOnboardingActivity) {
            activity.finish()
        }
    }
}
