/*
 * Shows another user's progress as a dreams arc and two bar charts, one for habits and one for
 * tasks. newInstance stores the user id in the arguments, and onViewCreated reads it back to ask
 * the view model to load that profile. Three coroutines collect the view model's flows and pass
 * each value to ProgressUtil, which draws it into the bound views. The binding is set in
 * onCreateView, and both onViewCreated and scrollToTop depend on it.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.databinding.FragmentProfileProgressBinding
import com.calsazo.calsazo.feature.feed.viewmodel.OtherProfileViewModel
import com.calsazo.calsazo.feature.profile.ProgressUtil
import com.github.mikephil.charting.charts.BarChart
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtherProfileProgressFragment : Fragment() {
    companion object {
        fun newInstance(userId: Long) =
            OtherProfileProgressFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read by the userId getter below.
                    putLong("user_id", userId)
                }
            }
    }
    /**
     * The id is read from the arguments on each access. requireArguments throws if the fragment
     * was created without arguments, and a missing key gives 0.
     */
    private val userId get() = requireArguments().getLong("user_id")
    private val otherProfileViewModel by viewModels<OtherProfileViewModel>()
    private lateinit var binding: FragmentProfileProgressBinding

    private lateinit var habitBarChart: BarChart
    private lateinit var taskBarChart: BarChart

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfileProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The charts must be assigned before the collectors below start, because they read these
        // lateinit fields and would throw UninitializedPropertyAccessException otherwise.
        habitBarChart = binding.progressHabitsCompletedBarchart
        taskBarChart = binding.progressTasksCompletedBarchart

        lifecycleScope.launch {
            otherProfileViewModel.otherProfileDreams.collect {
                ProgressUtil.setArcProgress(binding, it)
            }
        }

        lifecycleScope.launch {
            // An emission that arrives while the fragment is detached has a null context and is
            // not drawn.
            otherProfileViewModel.otherProfileHabitPercentages.collect { percentages ->
                context?.let { ProgressUtil.setHabitBarChart(it, habitBarChart, percentages) }
            }
        }

        lifecycleScope.launch {
            otherProfileViewModel.otherProfileNumbersOfAccomplishedTask.collect { numbers ->
                context?.let { ProgressUtil.setTaskBarChart(it, taskBarChart, numbers) }
            }
        }

        // The view model is scoped to this fragment, so each instance loads the profile for its
        // own userId.
        otherProfileViewModel.fetchOtherProfile(userId)
    }

    /**
     * Must not be called before onCreateView, because binding is still unset then.
     */
    fun scrollToTop() {
        // Scrolls to offset 0,0, the top-left of the content, with animation rather than jumping.
        binding.profileProgressNestedscrollview.smoothScrollTo(0,0)
    }

}
