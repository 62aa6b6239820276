/*
 * Prefills the text field from the SEARCH_KEYWORD extra. Both the keyboard's done action and the
 * confirm button go through onConfirmClicked. Skip leaves through OnboardingVerAIActivity.skip,
 * the same exit the first AI page uses.
 */
package com.calsazo.calsazo.feature.onboarding

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.databinding.ActivityOnboardingVerAiSearchBinding
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for the dream again during the AI onboarding, prefilled with the last one (after back on
 * the result page or a result without a plan), and hands it to the loading page.
 */
@AndroidEntryPoint
class OnboardingVerAISearchLandingActivity : Hilt_OnboardingVerAISearchLandingActivity() {

    private lateinit var binding: ActivityOnboardingVerAiSearchBinding

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingVerAiSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setStatusBarTransparent()

        // orEmpty leaves the field blank when the page is started without the extra.
        binding.aiDreamSearchEditText.setText(intent.getStringExtra(SEARCH_KEYWORD).orEmpty())
        binding.aiDreamSearchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) onConfirmClicked()
            // Returning false does not mark the action as handled, so the editor's default
            // handling of done still runs after the check.
            false
        }
        binding.aiDreamConfirmButton.setOnThrottleClickListener { onConfirmClicked() }
        binding.aiDreamOnboardingSearchSkipButton.setOnThrottleClickListener {
            OnboardingVerAIActivity.skip(this)
        }
    }

    /**
     * The text is trimmed first, so a field of only spaces counts as empty and the tap does
     * nothing. Otherwise the loading page starts with false as its third argument, where
     * OnboardingVerAIActivity passes true.
     */
    private fun onConfirmClicked() {
        val dreamText = binding.aiDreamSearchEditText.text.toString().trim()
        if (dreamText.isEmpty()) return
        OnboardingVerAILoadingActivity.start(this, dreamText, false)
    }

    companion object {
        const val SEARCH_KEYWORD = "searchKeyword"

        /**
         * The keyword goes in under SEARCH_KEYWORD through ActivityTransition, and onCreate reads
         * it back from the same key.
         */
        fun start(activity: Activity, searchKeyword: String) {
            ActivityTransition.startActivityWithExtras(
                activity,
                OnboardingVerAISearchLandingActivity::class.java,
                mapOf(SEARCH_KEYWORD to searchKeyword)
            )
        }
    }
}
