/*
 * Shows the final onboarding screen for an AI-made goal, which start() passes in as a serializable
 * extra under DREAM. onCreate reads that Goal back and opens MainActivity instead if it is
 * missing. Otherwise the screen is made visible, and a click on the exit button saves the goal
 * through AiDreamViewModel, marks the user as no longer new and opens MainActivity flagged as
 * coming from onboarding. Back presses do nothing while this screen is shown.
 */
package com.calsazo.calsazo.feature.onboarding

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.databinding.AiDreamAddDoneLayoutBinding
import com.calsazo.calsazo.feature.dream.viewmodel.AiDreamViewModel
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.setOnThrottleClickListener

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingVerAIAddDoneActivity : Hilt_OnboardingVerAIAddDoneActivity() {

    private val viewModel: AiDreamViewModel by viewModels()

    private lateinit var binding: AiDreamAddDoneLayoutBinding

    /**
     * The callback is created enabled, so from registration on it takes every back press in place
     * of the default finish.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back navigation is disabled on this screen
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = setViewBinding()
        setContentView(binding.root)

        // Passing this as the LifecycleOwner makes the dispatcher drop the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setStatusBarTransparent()

        // Android 13 added the class-typed overload; older versions need the deprecated call plus
        // a safe cast, which yields null for a value that is not a Goal.
        val dream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(DREAM, Goal::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(DREAM) as? Goal
        }

        // Without a goal the exit button would have nothing to save, so the screen is skipped and
        // MainActivity opens instead.
        if (dream == null) {
            MainActivity.start(this)
            return
        }

        showView()
        setOnClickListeners(dream)
    }

    /**
     * Forces the root to be fully opaque and visible, and hides the create-more button on this
     * screen.
     */
    private fun showView() {
        binding.root.apply {
            alpha = 1f
            visibility = View.VISIBLE
        }

        binding.aiCreateMoreButton.visibility = View.GONE
    }

    private fun setOnClickListeners(dream: Goal) {
        binding.exitButton.setOnThrottleClickListener {
            CalsazoEventManager.logEvent("click_btn_finish_onbd", null)

            // The save runs in a coroutine on lifecycleScope, so the steps after it run without
            // waiting for the save to finish.
            lifecycleScope.launch {
                viewModel.insertOrUpdateDream(dream)
            }

            // Sets the is_new_user preference to false before leaving onboarding.
            CalsazoApplication.setPreference(false, "is_new_user")
            val intent = MainActivity.createIntent(this)
            intent.putExtra("isFromOnboardingNewUser", true)
            startActivity(intent)
            CalsazoApplication.unregisterActivity(this@OnboardingVerAIAddDoneActivity)
        }
    }

    private fun setViewBinding(): AiDreamAddDoneLayoutBinding =
        AiDreamAddDoneLayoutBinding.inflate(layoutInflater)

    companion object {
        // This extra key is shared by start() and onCreate, so both sides must use this constant.
        const val DREAM = "dream"
        // putExtra resolves to the Serializable overload here, so Goal must be Serializable for
        // the goal to reach onCreate.
        fun start(
            activity: AppCompatActivity,
            dream: Goal,
        ) {
            val intent = Intent(activity, OnboardingVerAIAddDoneActivity::class.java)
            intent.putExtra(DREAM, dream)
            activity.startActivity(intent)
        }
    }
}
