package com.calsazo.calsazo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.databinding.FragmentTodoBinding
import com.calsazo.calsazo.feature.inbox.view.InboxFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TodoFragment : Hilt_TodoFragment(R.layout.fragment_todo) {

    private var _binding: FragmentTodoBinding? = null
    /**
     * Shared with the activity, so a screen change requested from elsewhere in the activity
     * reaches this collector.
     */
    private val todoViewModel: TodoViewContainerViewModel by activityViewModels()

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

        binding?.run {
            // launchWhenStarted pauses collection while the lifecycle is below STARTED and resumes
            // it afterwards, so child replacement only happens while the fragment is started.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                todoViewModel.currentFragmentType.collect {
                    when (it) {
                        TodoFragmentType.FRAGMENT_CALENDAR -> {
                            // A new ScheduleFragment is created on each switch, but it restores
                            // its own child from the shared schedule view model.
                            childFragmentManager.beginTransaction()
                                .replace(R.id.fragment_todo_container, ScheduleFragment())
                                .commit()
                        }
                        TodoFragmentType.FRAGMENT_INBOX -> {
                            childFragmentManager.beginTransaction()
                                .replace(R.id.fragment_todo_container, InboxFragment())
                                .commit()
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
