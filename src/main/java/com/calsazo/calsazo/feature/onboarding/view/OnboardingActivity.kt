package com.calsazo.calsazo.feature.onboarding.view

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.databinding.ActivityOnboardingBinding
import com.calsazo.calsazo.feature.onboarding.viewmodel.OnboardingClickEvent
import com.calsazo.calsazo.feature.onboarding.viewmodel.OnboardingViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel
import com.calsazo.calsazo.global.event.CalsazoEventManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.time.LocalDateTime

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    private lateinit var binding: ActivityOnboardingBinding
    private val viewModel by viewModels<OnboardingViewModel>()
    private val todoViewModel by viewModels<TodoViewModel>()
    /**
     * Stays enabled and does nothing, so system back does not close this screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // do nothing
        }
    }
    private val onboardingTodoListAdapter by lazy { OnboardingTodoListAdapter(viewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setStatusBarTransparent()

        binding.apply {
            vm = this@OnboardingActivity.viewModel
            // Lets binding expressions on vm observe with this activity's lifecycle.
            lifecycleOwner = this@OnboardingActivity
            recyclerView.adapter = onboardingTodoListAdapter
        }

        lifecycleScope.launch {
            viewModel.clickEvent.collect {
                if (it == OnboardingClickEvent.NextClick) {
                    // Both indices follow the order in which the habits were selected
                    val selectedHabits = viewModel.selectedHabits.value
                        .mapIndexed { index, habit ->
                            habit.todo.copy(
                                ascOrder = index,
                                offlineUpdatedAt = LocalDateTime.now(),
                            ).copy(
                                ascOrderInGoal = index,
                                offlineUpdatedAt = LocalDateTime.now(),
                            )
                        }
                    // For example, selected habits A, B and C are saved with ascOrder and
                    // ascOrderInGoal of 0, 1 and 2. The second copy replaces offlineUpdatedAt with
                    // a slightly later time.
                    todoViewModel.insertTodos(ArrayList(selectedHabits))
                }

                // For NextClick this runs after the insert call. finish() takes onboarding off the
                // back stack.
                if (it == OnboardingClickEvent.NextClick || it == OnboardingClickEvent.SkipClick) {
                    OnboardingNotificationPermissionActivity.start(this@OnboardingActivity)
                    finish()
                }
            }
        }

        // collect suspends, so each flow needs its own coroutine.
        lifecycleScope.launch {
            viewModel.sampleHabits.collect {
                onboardingTodoListAdapter.submitList(it)
            }
        }

        // This is logged on every onCreate, so also after recreation.
        CalsazoEventManager.logEvent("view_selectHabit_onboarding", null)
    }
}
