/*
 * Collects a dream text and passes it on to AiDreamLoadingActivity, then closes itself. The field
 * starts with the SEARCH_KEYWORD extra that start puts in. The keyboard's done action submits
 * through onSearchSubmitted. onSearchClicked logs an event first and then submits the same way.
 * The confirm button gets a SearchLandingClickListener with code 0.
 */
package com.calsazo.calsazo.feature.dream.view.ai

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import com.calsazo.calsazo.databinding.ActivityAiDreamSearchBinding
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.event.CalsazoEventManager

/**
 * Asks for a dream again, prefilled with the last one (after a regenerate or a result without a
 * plan), and hands it to the loading screen.
 */
class AiDreamSearchLandingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAiDreamSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiDreamSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // orEmpty turns a missing extra into an empty field instead of null.
        binding.aiDreamSearchEditText.setText(intent.getStringExtra(SEARCH_KEYWORD).orEmpty())
        binding.backButton.setOnClickListener { finish() }
        binding.aiDreamConfirmButton.setOnClickListener(SearchLandingClickListener(this, 0))
        binding.aiDreamSearchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) onSearchSubmitted()
            // Returning false leaves the done action unconsumed, so the editor's default handling
            // still runs after the submit attempt.
            false
        }
    }

    fun onSearchSubmitted() {
        val dreamText = binding.aiDreamSearchEditText.text.toString().trim()
        // Whitespace-only input trims to empty, so "   " does nothing and the screen stays open.
        if (dreamText.isEmpty()) return
        AiDreamLoadingActivity.start(this, dreamText)
        // Finishing after starting the loading screen keeps this screen out of the back stack
        // behind it.
        finish()
    }

    companion object {
        const val SEARCH_KEYWORD = "searchKeyword"

        fun start(activity: Activity, searchKeyword: String) {
            ActivityTransition.startActivityWithExtras(
                activity,
                AiDreamSearchLandingActivity::class.java,
                mapOf(SEARCH_KEYWORD to searchKeyword)
            )
        }

        @JvmStatic
        fun onSearchClicked(activity: AiDreamSearchLandingActivity) {
            // The event is logged before the text check, so it is counted even when empty input
            // submits nothing.
            CalsazoEventManager.logEvent("click_btn_search_aidream", null)
            activity.onSearchSubmitted()
        }
    }
}
