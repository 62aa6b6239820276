/*
 * Gives the user two ways out once the daily limit is reached. The upgrade button gets a
 * GenerateLimitClickListener with code 0 and the close button one with code 1. onUpgradeClicked
 * opens the subscription screen and then finishes this one. onCloseClicked only finishes.
 */
package com.calsazo.calsazo.feature.dream.view.ai

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calsazo.calsazo.databinding.ActivityAiDreamGenerateLimitBinding
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity

/**
 * Shown instead of the loading screen once the AI plans of the day are used up.
 */
class AiGenerateLimitActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAiDreamGenerateLimitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiDreamGenerateLimitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.upgradeButton.setOnClickListener(GenerateLimitClickListener(this, 0))
        binding.closeButton.setOnClickListener(GenerateLimitClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun onUpgradeClicked(activity: AiGenerateLimitActivity) {
            ManageSubscriptionActivity.start(activity)
            // Finishing right after starting the subscription screen means backing out of it does
            // not return to this limit screen.
            activity.finish()
        }

        @JvmStatic
        fun onCloseClicked(activity: AiGenerateLimitActivity) {
            activity.finish()
        }
    }
}
