/*
 * Shows another user's progress screen by reading a user id from the fragment arguments,
 * collecting three view-model flows for dream, habit and task progress, and rendering each through
 * ProgressUtil into the bound layout. The coroutines run in the view lifecycle scope, so
 * collection stops when the view is destroyed and restarts on the next onViewCreated.
 */
package com.calsazo.calsazo.feature.profile.view

import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentProfileProgressBinding
import com.calsazo.calsazo.feature.profile.ProgressUtil
import com.calsazo.calsazo.feature.profile.viewmodel.OtherProfileViewModel
import com.github.mikephil.charting.charts.BarChart
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtherProfileProgressFragment : Hilt_OtherProfileProgressFragment(R.layout.fragment_profile_progress) {
    companion object {
        const val ARGS_USER_ID_KEY = "user_id"
    }
    private val binding by viewBinding(FragmentProfileProgressBinding::bind)
    private val otherProfileViewModel: OtherProfileViewModel by viewModels()

    private var userId = 0L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // With no arguments or no such key, userId stays 0 and is still passed to
            // loadUserProgress.
            userId = it.getLong(ARGS_USER_ID_KEY, 0)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            otherProfileViewModel.dreamsFlow().collect {
                ProgressUtil.bindDreamProgress(binding, it)
            }
        }

        // The chart fields are assigned before their collectors launch, so the lateinit properties
        // are set when the first value arrives.
        habitBarChart = binding.progressHabitsCompletedBarchart
        viewLifecycleOwner.lifecycleScope.launch {
            otherProfileViewModel.habitProgressFlow().collect {
                // When the fragment is detached, context is null and that emission is skipped
                // rather than drawn.
                this@OtherProfileProgressFragment.context?.let { context ->
                    ProgressUtil.drawHabitChart(context as ContextWrapper, habitBarChart, it)
                }
            }
        }

        taskBarChart = binding.progressTasksCompletedBarchart
        viewLifecycleOwner.lifecycleScope.launch {
            otherProfileViewModel.taskProgressFlow().collect {
                this@OtherProfileProgressFragment.context?.let { context ->
                    ProgressUtil.drawTaskChart(context as ContextWrapper, taskBarChart, it)
                }
            }
        }

        // Called after all three collectors are launched.
        otherProfileViewModel.loadUserProgress(userId)
    }

    /**
     * Lateinit, so reading it before onViewCreated assigns it throws.
     */
    private lateinit var taskBarChart: BarChart

    private lateinit var habitBarChart: BarChart
}
