/*
 * Shows the saved dream's description and encouraging message, both taken from intent extras, and
 * wires five buttons to companion handlers through OutroClickListener. Start and close only finish
 * this screen. Retry and create-more open the dream input first and then finish. Share hands the
 * description to a chooser.
 */
package com.calsazo.calsazo.feature.dream.view.ai

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.calsazo.calsazo.databinding.ActivityAiDreamOutroBinding
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.event.CalsazoEventManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown once an AI dream has been saved: its name and encouragement, with ways to start, make
 * another, retry, share or close.
 */
@AndroidEntryPoint
class AiDreamOutroActivity : Hilt_AiDreamOutroActivity() {
    private lateinit var binding: ActivityAiDreamOutroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiDreamOutroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra shows an empty text rather than failing.
        binding.aiDreamOutroDreamDescriotionTextView.text = intent.getStringExtra(DREAM_DESCRIPTION).orEmpty()
        binding.aiDreamOutroEncouragementTextView.text = intent.getStringExtra(ENCOURAGING_MESSAGE).orEmpty()

        binding.startButton.setOnClickListener(OutroClickListener(this, 0))
        binding.retryButton.setOnClickListener(OutroClickListener(this, 1))
        binding.shareButton.setOnClickListener(OutroClickListener(this, 2))
        binding.closeButton.setOnClickListener(OutroClickListener(this, 3))
        binding.aiCreateMoreButton.setOnClickListener(OutroClickListener(this, 4))
    }

    companion object {
        private const val DREAM_DESCRIPTION = "dreamDescription"
        private const val ENCOURAGING_MESSAGE = "encouragingMessage"

        fun start(activity: Activity, dreamDescription: String, encouragingMessage: String) {
            ActivityTransition.startActivityWithExtras(
                activity,
                AiDreamOutroActivity::class.java,
                mapOf(DREAM_DESCRIPTION to dreamDescription, ENCOURAGING_MESSAGE to encouragingMessage)
            )
        }

        @JvmStatic
        fun onStartClicked(activity: AiDreamOutroActivity) {
            CalsazoEventManager.logEvent("click_btn_start_aidream", null)
            // Start is the only exit here that logs an event before finishing.
            activity.finish()
        }

        @JvmStatic
        fun onRetryClicked(activity: AiDreamOutroActivity) {
            // The onboarding screen is started before this one finishes, so the user lands on the
            // dream input.
            AiDreamOnboardingActivity.start(activity)
            activity.finish()
        }

        @JvmStatic
        fun onShareClicked(activity: AiDreamOutroActivity) {
            // Sends the description as it is currently shown, as plain text, through a system
            // chooser that has no title.
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, activity.binding.aiDreamOutroDreamDescriotionTextView.text.toString())
            }
            activity.startActivity(Intent.createChooser(intent, null))
        }

        @JvmStatic
        fun onCloseClicked(activity: AiDreamOutroActivity) {
            activity.finish()
        }

        /**
         * Another dream starts over at the dream input.
         */
        @JvmStatic
        fun onCreateMoreButtonClicked(activity: AiDreamOutroActivity) {
            AiDreamOnboardingActivity.start(activity)
            activity.finish()
        }
    }
}
