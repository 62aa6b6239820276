package com.calsazo.calsazo.feature.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.databinding.ActivityOnboardingVerAiBinding
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * First page of the AI onboarding: the new user types a dream, and the loading page asks the AI
 * for its habits and tasks. Skip goes on without a dream.
 */
@AndroidEntryPoint
class OnboardingVerAIActivity : Hilt_OnboardingVerAIActivity() {

    private lateinit var binding: ActivityOnboardingVerAiBinding

    // Back never leaves onboarding; confirm or skip are the ways on.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingVerAiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setStatusBarTransparent()

        binding.aiDreamSearchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) onConfirmClicked()
            false
        }
        binding.aiDreamConfirmButton.setOnThrottleClickListener { onConfirmClicked() }
        binding.aiDreamOnboardingSkipButton.setOnThrottleClickListener { skip(this) }
    }

    /**
     * A blank dream stays on this page; anything else goes to the loading page, which applies the
     * AI limit.
     */
    private fun onConfirmClicked() {
        val dreamText = binding.aiDreamSearchEditText.text.toString().trim()
        if (dreamText.isEmpty()) return
        OnboardingVerAILoadingActivity.start(this, dreamText, true)
    }

    companion object {
        fun start(activity: Activity) {
            ActivityTransition.startActivityOf(activity, OnboardingVerAIActivity::class.java)
        }

        /**
         * Leaves the AI onboarding without a dream: from API 33 through the page that asks for
         * notifications, below that straight into the app.
         */
        fun skip(activity: Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val intent = Intent(activity, OnboardingVerAIEnableNotificationActivity::class.java).apply {
                    putExtra(OnboardingVerAIEnableNotificationActivity.IS_FROM_SKIP, true)
                }
                activity.startActivity(intent)
            } else {
                CalsazoEvents.sendOnboardingFinishedEvent()
                MainActivity.start(activity)
            }
        }
    }
}
