/*
 * Reads the typed dream from the intent and asks AiDreamViewModel.createGoal for a plan. It then
 * collects isLoading and routes on the status. SUCCESS hands the view model's habits, tasks, note
 * and message to AiDreamResultActivity and closes this screen. Either error status replaces the
 * loading animation with one error panel. A one-shot TimerTask shows the wait-for layout, and
 * every final status and onDestroy cancel it. The companion start counts each launch against a
 * daily limit kept in preferences.
 */
package com.calsazo.calsazo.feature.dream.view.ai

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.ai.model.LoadingAiStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.OnClickDispatcher
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityAiDreamLoadingBinding
import com.calsazo.calsazo.feature.dream.viewmodel.AiDreamViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.event.CalsazoEventManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Asks the AI for the habits and tasks of the typed dream. A plan goes on to the result screen;
 * an inappropriate word or a server error is shown here with retry and skip.
 */
@AndroidEntryPoint
class AiDreamLoadingActivity : Hilt_AiDreamLoadingActivity() {
    private lateinit var binding: ActivityAiDreamLoadingBinding
    private val aiDreamViewModel: AiDreamViewModel by viewModels()
    private lateinit var searchKeyword: String
    /**
     * Only the task is kept, not the Timer, so cancelling stops this one pending run.
     */
    private var timer: TimerTask? = null

    /**
     * The callback is enabled from the start, so system back and the toolbar button share one
     * path, and the isFinishing check keeps finish from being called a second time.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isFinishing.not()) finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiDreamLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // The shared dispatcher's case 19 hands the back button to handleClick.
        binding.toolbar.backButton.setOnClickListener(OnClickDispatcher(this, 19))
        binding.toolbar.titleTextview.visibility = View.GONE
        // A missing extra becomes an empty string, and that empty string is still passed to
        // createGoal.
        searchKeyword = intent.getStringExtra(SEARCH_KEYWORD).orEmpty()
        // The request is sent on every onCreate, so a re-created activity calls createGoal again.
        aiDreamViewModel.createGoal(searchKeyword)

        // Retry goes back through start, so it uses up another plan of the day and may open the
        // limit screen instead.
        binding.retryButton.setOnClickListener {
            CalsazoEventManager.logEvent("click_btn_retry_aierror", null)
            finish()
            start(this, searchKeyword)
        }
        binding.skipButton.setOnClickListener {
            CalsazoEventManager.logEvent("click_btn_skip_aierror", null)
            finish()
        }

        // After 7 seconds without an answer, the wait-for layout is shown.
        val timerTask = object : TimerTask() {
            override fun run() {
                // TimerTask.run is called on the Timer's background thread, so the visibility
                // change is posted to the view's UI thread.
                binding.waitForLayout.post {
                    binding.waitForLayout.visibility = View.VISIBLE
                }
            }
        }
        timer = timerTask
        // Runs once after 7000 ms and does not repeat.
        Timer().schedule(timerTask, 7000)

        lifecycleScope.launch {
            // Only the three final statuses act; any other status leaves the loading animation as
            // it is.
            aiDreamViewModel.isLoading.collectLatest { status ->
                when (status) {
                    LoadingAiStatus.SUCCESS -> {
                        binding.waitForLayout.visibility = View.GONE
                        timer?.cancel()
                        // Habits, tasks, note and message are read once, at the moment SUCCESS
                        // arrives, and null lists are sent as empty.
                        AiDreamResultActivity.start(
                            this@AiDreamLoadingActivity,
                            searchKeyword,
                            aiDreamViewModel.habits.value.orEmpty(),
                            aiDreamViewModel.tasks.value.orEmpty(),
                            aiDreamViewModel.note.value,
                            aiDreamViewModel.encouragingMessage.value,
                        )
                        // This screen finishes, so going back from the result does not return to
                        // the loading screen.
                        finish()
                    }

                    LoadingAiStatus.INAPPROPRIATE_ERROR -> {
                        with(binding) {
                            lottieAnimationView.cancelAnimation()
                            lottieAnimationView.visibility = View.GONE
                            waitForLayout.visibility = View.GONE
                            errorServerUnknown.visibility = View.GONE
                            // The other error panel is hidden as well, so at most one error panel
                            // shows if statuses follow each other.
                            errorInappropriateWord.visibility = View.VISIBLE
                        }
                        timer?.cancel()
                    }

                    LoadingAiStatus.SERVER_ERROR -> {
                        with(binding) {
                            lottieAnimationView.cancelAnimation()
                            lottieAnimationView.visibility = View.GONE
                            waitForLayout.visibility = View.GONE
                            errorInappropriateWord.visibility = View.GONE
                            errorServerUnknown.visibility = View.VISIBLE
                        }
                        // The text is chosen when the status arrives. Offline gives the
                        // network-failed text, and a working network gives the unknown-server
                        // text.
                        if (!CalsazoApplication.checkNetworkAvailable()) {
                            binding.errorServerUnknownTitle.text = getString(R.string.onboarding_ai_error_network_failed_title)
                            binding.errorServerUnknownDescription.text = getString(R.string.onboarding_ai_error_network_failed_description)
                        } else {
                            binding.errorServerUnknownTitle.text = getString(R.string.onboarding_ai_error_server_unknown_title)
                            binding.errorServerUnknownDescription.text = getString(R.string.onboarding_ai_error_server_unknown_description)
                        }
                        timer?.cancel()
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the pending task so it does not touch the views after the activity is destroyed.
        timer?.cancel()
    }

    companion object {
        private const val SEARCH_KEYWORD = "searchKeyword"

        /**
         * Each start uses up one AI plan of the day (MainActivity resets the count when the day
         * changes). At the limit the limit screen opens instead and nothing is generated.
         */
        fun start(activity: Activity, searchKeyword: String) {
            // Defaults are a count of 0 and a limit of 100. Example: at count 99 the check passes
            // and 100 is stored, and the next call, with 100 >= 100, opens the limit screen.
            val aiDreamCreatedCount = CalsazoApplication.getPreference(0L, "ai_dream_created_count")
            val limit = CalsazoApplication.getPreference(100L, "ai_dream_limit")
            if (aiDreamCreatedCount >= limit) {
                CalsazoEventManager.logEvent("view_limit_gen_aidream", null)
                ActivityTransition.startActivityOf(activity, AiGenerateLimitActivity::class.java)
                return
            }
            // The count goes up before the screen opens, so a plan is counted even when its
            // request fails later.
            CalsazoApplication.setPreference(aiDreamCreatedCount + 1L, "ai_dream_created_count")
            ActivityTransition.startActivityWithExtras(
                activity,
                AiDreamLoadingActivity::class.java,
                mapOf(SEARCH_KEYWORD to searchKeyword)
            )
        }

        @JvmStatic
        fun handleClick(activity: AiDreamLoadingActivity) {
            activity.onBackPressedCallback.handleOnBackPressed()
        }
    }
}
