/*
 * Shows the profile's progress page, with dream progress and bar charts of completed habits and
 * tasks, redrawn through ProgressUtil whenever the matching flow emits. Four coroutines tied to
 * the view lifecycle collect from a fragment-scoped profile view model and an activity-scoped
 * pager view model. The pager collector scrolls the page back to the top when the progress page is
 * selected.
 */
package com.calsazo.calsazo.feature.profile.view

import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentProfileProgressBinding
import com.calsazo.calsazo.feature.profile.ProgressUtil
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.ProfileViewPagerViewModel
import com.github.mikephil.charting.charts.BarChart
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileProgressFragment :
    Hilt_ProfileProgressFragment(R.layout.fragment_profile_progress) {

    private lateinit var habitBarChart: BarChart
    private lateinit var taskBarChart: BarChart
    private val binding by viewBinding(FragmentProfileProgressBinding::bind)
    private val profileViewModel: MyProfileViewModel by viewModels()
    /**
     * Activity-scoped, so the selected pager position is shared with the hosting activity rather
     * than owned by this fragment.
     */
    private val profileViewPagerViewModel: ProfileViewPagerViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both charts are assigned before any collector starts, because the collector lambdas read
        // these lateinit fields.
        habitBarChart = binding.progressHabitsCompletedBarchart
        taskBarChart = binding.progressTasksCompletedBarchart

        // The view lifecycle scope cancels collection when the view is destroyed, so the binding
        // is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            profileViewModel.dreamsFlow().collect { dreams ->
                ProgressUtil.updateDreamProgress(binding, dreams)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            profileViewModel.habitsWithHistoriesFlow().collect { habitsWithHistories ->
                context?.let {
                    ProgressUtil.updateHabitBarChart(it as ContextWrapper, habitBarChart, habitsWithHistories)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            profileViewModel.tasksWithHistoriesFlow().collect { tasksWithHistories ->
                context?.let {
                    ProgressUtil.updateTaskBarChart(it as ContextWrapper, taskBarChart, tasksWithHistories)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            profileViewPagerViewModel.selectedPositionFlow().collect { position ->
                if (position == ProfileViewPagerSelectedPosition.PROGRESS) {
                    // Qualified because inside launch the receiver "this" is the coroutine scope,
                    // not the fragment.
                    this@ProfileProgressFragment.view
                        ?.findViewById<NestedScrollView>(R.id.profile_progress_nestedscrollview)
                        ?.scrollTo(0, 0)
                }
            }
        }
    }
}
