/*
 * Shows one of two child screens in its container and swaps them whenever the activity-scoped
 * schedule view model reports a new type. onCreateView inflates the binding and keeps it in
 * _binding, and onViewCreated then reads it back and starts a collector tied to the view
 * lifecycle. Because the view model is shared with the activity, any caller of
 * setCurrentFragmentType elsewhere drives what this fragment shows.
 */
package com.calsazo.calsazo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.databinding.FragmentTodoBinding
import com.calsazo.calsazo.feature.today.view.TodayFragment
import com.calsazo.calsazo.feature.todaydream.view.TodayDreamFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ScheduleFragment : Hilt_ScheduleFragment(R.layout.fragment_todo) {

    private var _binding: FragmentTodoBinding? = null
    /**
     * Scoped to the activity, so every fragment in that activity sees the same instance and the
     * same current type.
     */
    private val scheduleViewModel: ScheduleViewContainerViewModel by activityViewModels()

    // on inflate
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentTodoBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    // on view created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = try {
            _binding
        } catch (e: Exception) {
            CalsazoApplication.getLogRepository().logError("FragmentTodoBinding is null.", e)
            null
        }

        binding?.apply {
            // The collector stops when the view is destroyed. Since a StateFlow hands its current
            // value to each new collector, the stored type is placed as soon as collection starts,
            // and again each time the view is recreated.
            viewLifecycleOwner.lifecycleScope.launch {
                scheduleViewModel.currentFragmentType.collect {
                    when (it) {
                        ScheduleFragmentType.FRAGMENT_CALENDAR_DEFAULT -> {
                            // replace drops whatever child is in the container and adds a fresh
                            // instance. A StateFlow skips values equal to the last one, so setting
                            // the same type twice does not rebuild the child.
                            childFragmentManager.beginTransaction()
                                .replace(R.id.fragment_todo_container, TodayFragment())
                                .commit()
                        }
                        ScheduleFragmentType.FRAGMENT_CALENDAR_GROUP_BY_DREAM -> {
                            childFragmentManager.beginTransaction()
                                .replace(R.id.fragment_todo_container, TodayDreamFragment())
                                .commit()
                        }
                        else -> { }
                    }
                }
            }
        }
    }
}
