/*
 * Drives an onboarding step that asks the AI view model to build a goal from a search keyword,
 * shows a loading animation, and then forwards the result or shows an error. Callers go through
 * the companion start(), which checks a stored generation count against a stored limit, bumps the
 * count and launches this screen. onCreate reads the keyword, calls createGoal, arms a
 * seven-second task that reveals a "wait for" panel, and collects the loading status. Success
 * opens the result screen with habits, tasks and note. Either error status shows a panel with
 * retry and skip. The pending task is cancelled on success, on either error and in onDestroy.
 */
package com.calsazo.calsazo.feature.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityAiDreamLoadingBinding
import com.calsazo.calsazo.feature.dream.viewmodel.AiDreamViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.domain.feature.ai.model.LoadingAiStatus
import com.calsazo.domain.feature.todo.model.Todo
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingVerAILoadingActivity : Hilt_OnboardingVerAILoadingActivity() {
    private lateinit var binding: ActivityAiDreamLoadingBinding
    private val aiDreamViewModel: AiDreamViewModel by viewModels()
    private lateinit var searchKeyword: String
    /**
     * Holds the scheduled task rather than the Timer, so that success, error or destroy can cancel
     * it before it fires.
     */
    private var timer: TimerTask? = null
    /**
     * Enabled from creation, so system back always finishes this screen with the default
     * transition; the toolbar back button reuses this same handler.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isFinishing.not()) finish()
            ActivityTransition.applyDefaultTransition(this@OnboardingVerAILoadingActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiDreamLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(owner = this, onBackPressedCallback = onBackPressedCallback)
        setStatusBarTransparent()

        binding.toolbar.backButton.setOnThrottleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
        binding.toolbar.titleTextview.visibility = View.GONE
        // A missing extra becomes an empty string, and that empty keyword is still sent to
        // createGoal.
        searchKeyword = intent.getStringExtra(SEARCH_KEYWORD).orEmpty()
        aiDreamViewModel.createGoal(searchKeyword)

        // Retry finishes this instance and relaunches through start(), so each retry passes the
        // limit check and increments the count again. For example, at count 99 and limit 100 the
        // first retry raises the count to 100 and loads. The next retry hits 100 >= 100 and opens
        // the limit screen instead.
        binding.retryButton.setOnThrottleClickListener {
            CalsazoEventManager.logEvent("click_btn_retry_aierror_onbd", null)
            // retry
            finish()
            val isStartPage = intent.getBooleanExtra(IS_START_PAGE, false)
            start(this@OnboardingVerAILoadingActivity, searchKeyword, isStartPage)
        }
        binding.skipButton.setOnThrottleClickListener {
            CalsazoEventManager.logEvent("click_btn_skip_aierror_onbd", null)
            // On Android 13 and later the notification prompt opens, flagged as a skip after an
            // error; on older versions onboarding is marked finished and the main screen opens.
            // This screen is not finished on either branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // ask to enable notifications
                val intent = Intent(this@OnboardingVerAILoadingActivity, OnboardingVerAIEnableNotificationActivity::class.java).apply {
                    putExtra("is_from_skip", true)
                    putExtra("is_from_error", true)
                }
                startActivity(intent)
            } else {
                // MainActivity
                CalsazoEvents.sendOnboardingFinishedEvent()
                MainActivity.start(this@OnboardingVerAILoadingActivity)
            }
        }

        // after 7 seconds, show the wait-for layout
        val timerTask = object : TimerTask() {
            // TimerTask.run executes on the Timer's background thread, so the visibility change is
            // posted to the view's thread instead of touching the view directly.
            override fun run() {
                binding.waitForLayout.post {
                    binding.waitForLayout.visibility = View.VISIBLE
                }
            }
        }
        timer = timerTask
        // Fires once after 7000 ms unless one of the status branches or onDestroy cancels the task
        // first.
        Timer().schedule(timerTask, 7000)

        lifecycleScope.launch {
            // Collection is bound to lifecycleScope, so it stops when the activity is destroyed.
            // Statuses other than the three handled ones fall into the empty else and leave the
            // loading UI as it is.
            aiDreamViewModel.isLoading.collectLatest { status ->
                when (status) {
                    LoadingAiStatus.SUCCESS -> {
                        binding.waitForLayout.visibility = View.GONE
                        binding.errorServerUnknown.visibility = View.GONE
                        binding.errorInappropriateWord.visibility = View.GONE
                        timer?.cancel()

                        // Null habit or task lists become empty arrays in the extras; note is
                        // forwarded as is and may be null.
                        val habits = aiDreamViewModel.habits.value ?: emptyList<Todo>()
                        val tasks = aiDreamViewModel.tasks.value ?: emptyList()
                        val note = aiDreamViewModel.note.value

                        // This reads the activity's own launch intent; the local `intent` declared
                        // next shadows it only from that point on.
                        val isStartPage = intent.getBooleanExtra(IS_START_PAGE, false)
                        val intent = Intent(
                            this@OnboardingVerAILoadingActivity,
                            OnboardingVerAIResultActivity::class.java,
                        ).apply {
                            putExtra(SEARCH_KEYWORD, searchKeyword)
                            putExtra("habits", habits.toTypedArray())
                            putExtra("tasks", tasks.toTypedArray())
                            putExtra("note", note)
                        }
                        // This screen stays on the back stack after the result screen opens; only
                        // the transition differs by the start-page flag.
                        startActivity(intent)
                        if (isStartPage) {
                            ActivityTransition.applyStartPageTransition(this@OnboardingVerAILoadingActivity)
                        } else {
                            ActivityTransition.applyDefaultTransition(this@OnboardingVerAILoadingActivity)
                        }
                    }

                    LoadingAiStatus.INAPPROPRIATE_ERROR -> {
                        with (binding) {
                            lottieAnimationView.cancelAnimation()
                            lottieAnimationView.visibility = View.GONE
                            waitForLayout.visibility = View.GONE
                            errorServerUnknown.visibility = View.GONE
                            errorInappropriateWord.visibility = View.VISIBLE
                        }
                        timer?.cancel()
                    }

                    LoadingAiStatus.SERVER_ERROR -> {
                        with (binding) {
                            lottieAnimationView.cancelAnimation()
                            lottieAnimationView.visibility = View.GONE
                            waitForLayout.visibility = View.GONE
                            errorInappropriateWord.visibility = View.GONE
                            errorServerUnknown.visibility = View.VISIBLE
                        }
                        // show a network error when the device has no internet connection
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
        // Covers the case where no final status arrived, so the task cannot post to the views of a
        // destroyed activity.
        timer?.cancel()
    }

    companion object {
        private const val IS_START_PAGE = "isStartPage"
        private const val SEARCH_KEYWORD = "searchKeyword"

        fun start(
            activity: Activity,
            searchKeyword: String,
            isStartPage: Boolean
        ) {
            // Both preferences are cast to Number and then widened, so an Int or a Long stored
            // value both work. The defaults are 0 generated and a limit of 100.
            val aiDreamCreatedCount = (CalsazoApplication.getPreference(
                0L,
                "ai_dream_created_count",
            ) as Number).toLong()
            val limit = (CalsazoApplication.getPreference(
                100L,
                "ai_dream_limit",
            ) as Number).toLong()

            CalsazoApplication.getLogRepository().log(
                "ai current generated: $aiDreamCreatedCount / ai limit: $limit",
                "df_log"
            )
            // Once the count reaches the limit, the limit screen opens and nothing is incremented
            // or loaded. The increment below happens before loading starts, so it counts attempts,
            // not successful generations.
            if (aiDreamCreatedCount >= limit) {
                CalsazoEventManager.logEvent("view_limit_gen_aidream", null)
                CalsazoApplication.getLogRepository().log("Reached AI Dream Limit", "df_log")
                // Only starts the limit screen from the caller; the calling activity is left
                // running.
                activity.run {
                    val intent = Intent(activity, OnboardingVerAIGenerateLimitActivity::class.java)
                    startActivity(intent)
                }
                return
            }
            CalsazoApplication.setPreference(
                aiDreamCreatedCount + 1L,
                "ai_dream_created_count",
            )

            // These keys are the same constants onCreate reads back with getStringExtra and
            // getBooleanExtra.
            val bundle = mapOf(SEARCH_KEYWORD to searchKeyword, IS_START_PAGE to isStartPage)
            ActivityTransition.startActivityWithExtras(activity, OnboardingVerAILoadingActivity::class.java, bundle)
        }
    }

}
