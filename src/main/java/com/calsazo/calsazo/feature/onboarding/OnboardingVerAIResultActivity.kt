package com.calsazo.calsazo.feature.onboarding

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.todo.enums.GoalOriginType
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityAiDreamResultBinding
import com.calsazo.calsazo.databinding.InfoPopupWindowBinding
import com.calsazo.calsazo.feature.dream.dialog.AiNoResultBottomSheetDialog
import com.calsazo.calsazo.feature.dream.view.ai.AiHabitListAdapter
import com.calsazo.calsazo.feature.dream.view.ai.AiTaskListAdapter
import com.calsazo.calsazo.feature.dream.viewmodel.AiDreamViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.util.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.random.Random

@AndroidEntryPoint
class OnboardingVerAIResultActivity : Hilt_OnboardingVerAIResultActivity() {
    
    /**
     * Holds the editable habit and task lists and the note; the screen only reads them through
     * flows and current values.
     */
    private val aiDreamViewModel by viewModels<AiDreamViewModel>()

    private lateinit var binding: ActivityAiDreamResultBinding
    private lateinit var aiHabitListAdapter: AiHabitListAdapter
    private lateinit var aiTaskListAdapter: AiTaskListAdapter
    /**
     * Assigned in onCreate from the intent, or an empty string when the extra is missing; any read
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var searchKeyword: String

    /**
     * Enabled from construction, so every back press goes to the search landing instead of
     * finishing this activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            openSearchLanding()
        }
    }

    /**
     * Shared by the system back callback, the toolbar back button and the no-result dialog, so all
     * three keep the current keyword.
     */
    private fun openSearchLanding() {
        OnboardingVerAISearchLandingActivity.start(this, searchKeyword)
    }

    private fun setHabitsCount(count: Int) {
        binding.aiHabitsCountTextView.text = "$count Habits"
    }

    private fun setTasksCount(count: Int) {
        binding.aiTasksCountTextView.text = "$count Tasks"
    }

    /**
     * Tapping the popup's own content dismisses it, and being focusable and outside-touchable lets
     * a touch elsewhere dismiss it too; WRAP_CONTENT sizes it to its text.
     */
    private fun createInfoPopup(binding: InfoPopupWindowBinding): PopupWindow {
        val popupWindow = PopupWindow(binding.root)
        popupWindow.contentView.setOnClickListener { popupWindow.dismiss() }
        popupWindow.elevation = ViewUtil.dpToPx(4.0f)
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.info_popup_window_shape))
        return popupWindow
    }

    /**
     * A new binding and popup are built on each tap and anchored 6dp below the habits title,
     * aligned to its left edge.
     */
    private fun showHabitsInfo() {
        val infoPopupWindowBinding = InfoPopupWindowBinding.inflate(layoutInflater)
        infoPopupWindowBinding.infoTextView.text = "Habits help you achieve your dream through consistent repetition"
        val popupWindow = createInfoPopup(infoPopupWindowBinding)
        popupWindow.showAsDropDown(
            binding.aiDreamResultHabitTitle,
            0,
            ViewUtil.dpToPx(6.0f).toInt()
        )
    }

    /**
     * Same as the habits popup but anchored under the tasks title with its own text.
     */
    private fun showTasksInfo() {
        val infoPopupWindowBinding = InfoPopupWindowBinding.inflate(layoutInflater)
        infoPopupWindowBinding.infoTextView.text = "Tasks are key to complete at least once to achieve your dream"
        val popupWindow = createInfoPopup(infoPopupWindowBinding)
        popupWindow.showAsDropDown(
            binding.aiDreamResultTaskTitle,
            0,
            ViewUtil.dpToPx(6.0f).toInt()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiDreamResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tied to this activity's lifecycle, so the callback is dropped when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setStatusBarTransparent()

        binding.toolbar.apply {
            titleTextview.visibility = View.GONE
            moreButton.visibility = View.GONE

            textButton.visibility = View.VISIBLE
            textButton.text = getString(R.string.regenerate)
            textButton.setTextColor(ContextCompat.getColor(this@OnboardingVerAIResultActivity, R.color.primary500))
        }

        // A tap removes the item through the view model rather than the adapter; the habits flow
        // then re-emits and the collector below resubmits the shorter list.
        aiHabitListAdapter = AiHabitListAdapter().apply {
            setOnItemListener(object : AiHabitListAdapter.OnItemListener {
                override fun onItemClick(todo: Todo) {
                    aiDreamViewModel.removeHabit(todo)
                }
            })
        }

        aiTaskListAdapter = AiTaskListAdapter().apply {
            setOnItemListener(object : AiTaskListAdapter.OnItemListener {
                override fun onItemClick(todo: Todo) {
                    aiDreamViewModel.removeTask(todo)
                }
            })
        }

        binding.aiHabitsRecyclerView.apply {
            adapter = aiHabitListAdapter
            // Disabling the item animator makes removals update the list without change
            // animations.
            itemAnimator = null
        }
        binding.aiTasksRecyclerView.apply {
            adapter = aiTaskListAdapter
            itemAnimator = null
        }

        lifecycleScope.launch {
            // With collectLatest, a new emission cancels any unfinished handling of the previous
            // one.
            aiDreamViewModel.habits.collectLatest { habits ->
                if (habits != null && habits.isEmpty()) {
                    binding.aiHabitsRecyclerView.visibility = View.GONE
                    binding.aiDreamResultNoHabitTextView.visibility = View.VISIBLE
                } else {
                    // A null list lands here as well: the list stays visible, submitList(null)
                    // clears it, and the count reads 0. Only a non-null empty list shows the
                    // no-habits text.
                    binding.aiDreamResultNoHabitTextView.visibility = View.GONE
                    binding.aiHabitsRecyclerView.visibility = View.VISIBLE
                    aiHabitListAdapter.submitList(habits)
                }

                setHabitsCount(habits?.size ?: 0)
            }
        }

        lifecycleScope.launch {
            aiDreamViewModel.tasks.collectLatest { tasks ->
                if (tasks != null && tasks.isEmpty()) {
                    binding.aiTasksRecyclerView.visibility = View.GONE
                    binding.aiDreamResultNoTaskTextView.visibility = View.VISIBLE
                } else {
                    binding.aiDreamResultNoTaskTextView.visibility = View.GONE
                    binding.aiTasksRecyclerView.visibility = View.VISIBLE
                    aiTaskListAdapter.submitList(tasks)
                }
                // Mirrors the habits rule, e.g. three tasks give "3 Tasks", and both null and an
                // empty list give "0 Tasks".
                setTasksCount(tasks?.size ?: 0)
            }
        }

        lifecycleScope.launch {
            // An empty note hides both the note title and its card; the text is still set either
            // way.
            aiDreamViewModel.note.collect { note ->
                BindingAdapters.setVisible(binding.aiDreamResultNoteTitle, note.isNotEmpty())
                BindingAdapters.setVisible(binding.aiDreamResultNoteCardView, note.isNotEmpty())
                binding.aiDreamResultNoteTextView.text = note
            }
        }

        lifecycleScope.launch {
            // Each true emission opens another no-result dialog, whose button leads back to the
            // search landing.
            aiDreamViewModel.isHabitAndTaskEmptyFlow.collect { isNoResult ->
                if (isNoResult) {
                    AiNoResultBottomSheetDialog.show(
                        supportFragmentManager,
                        object : AiNoResultBottomSheetDialog.OnButtonClickListener {
                            override fun onButtonClick() {
                                openSearchLanding()
                            }
                        }
                    )
                }
            }
        }

        // The collectors above are already running, so the setters below immediately drive the
        // first render.
        searchKeyword = intent.getStringExtra(SEARCH_KEYWORD) ?: ""
        // From API 33 the typed getSerializableExtra is used; earlier versions cast the result,
        // and a missing or non-array extra becomes null and then an empty list.
        val habitsExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(HABITS, Array<Todo>::class.java)
        } else {
            intent.getSerializableExtra(HABITS) as? Array<Todo>
        }
        val habits = habitsExtra?.toList() ?: emptyList()
        val tasksExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(TASKS, Array<Todo>::class.java)
        } else {
            intent.getSerializableExtra(TASKS) as? Array<Todo>
        }
        val tasks = tasksExtra?.toList() ?: emptyList()
        val note = intent.getStringExtra(NOTE) ?: ""

        // Lists from the intent are never null, so the null branches in the collectors only matter
        // if the view model itself produces null.
        aiDreamViewModel.setHabits(habits)
        aiDreamViewModel.setTasks(tasks)
        aiDreamViewModel.setNote(note)
        binding.aiDreamResultDescription.text = searchKeyword

        binding.toolbar.textButton.apply {
            setOnThrottleClickListener {
                // Regenerate starts the loading activity again with the same keyword and a false
                // flag.
                OnboardingVerAILoadingActivity.start(this@OnboardingVerAIResultActivity, searchKeyword, false)
            }
        }

        binding.toolbar.backButton.apply {
            setOnThrottleClickListener {
                openSearchLanding()
            }
        }

        binding.aiDreamResultHabitTitle.apply {
            setOnThrottleClickListener {
                showHabitsInfo()
            }
        }

        binding.aiDreamResultTaskTitle.apply {
            setOnThrottleClickListener {
                showTasksInfo()
            }
        }

        binding.aiDreamResultDoneButton.apply {
            setOnThrottleClickListener {
                // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed
                // before it completes.
                lifecycleScope.launch {
                    // Cover image is picked at random among the AI images; without any, the dream
                    // keeps the default image.
                    val homeBackgroundImages = aiDreamViewModel.loadImage()
                    val dream = Goal(
                        originType = GoalOriginType.AI,
                        description = searchKeyword,
                        note = aiDreamViewModel.note.value,
                    ).let {
                        // nextInt has an exclusive upper bound, so with three images the index is
                        // 0, 1 or 2.
                        if (homeBackgroundImages.isEmpty()) it
                        else it.copy(image = homeBackgroundImages[Random.nextInt(0, homeBackgroundImages.size)])
                    }

                    // The habits and tasks take the id of the dream built just above, so they
                    // point to their parent before being attached to it.
                    val habits = aiDreamViewModel.habits.value?.map {
                        // The same goal id and description are stamped on every task as on every
                        // habit.
                        it.withParentGoal(dream.goalId, dream.description)
                    }

                    val tasks = aiDreamViewModel.tasks.value?.map {
                        it.withParentGoal(dream.goalId, dream.description)
                    }

                    if (habits == null && tasks == null) {
                        AiNoResultBottomSheetDialog.show(
                            supportFragmentManager,
                            object : AiNoResultBottomSheetDialog.OnButtonClickListener {
                                override fun onButtonClick() {
                                    OnboardingVerAISearchLandingActivity.start(this@OnboardingVerAIResultActivity, searchKeyword)
                                }
                            }
                        )
                        return@launch
                    }

                    val maxPriorityDream = aiDreamViewModel.loadTodos().maxByOrNull { it.ascOrder }
                    val maxPriority = maxPriorityDream?.ascOrder ?: 0

                    val onboardingDream = dream
                        .copy(childTodos = Todos((habits ?: emptyList()) + (tasks ?: emptyList())))
                        .updateAscOrder(maxPriority + 1)
    
                    val intent = Intent(this@OnboardingVerAIResultActivity, OnboardingVerAIOutroActivity::class.java)
                    // The finished Goal goes to the outro screen under the "dream" key, which the
                    // receiver has to read with that same key.
                    intent.putExtra("dream", onboardingDream)
                    startActivity(intent)
                    // The custom transition is applied after startActivity so it animates this
                    // launch.
                    ActivityTransition.transition(this@OnboardingVerAIResultActivity)
                }
            }
        }
    }

    /**
     * Extra keys that a caller starting this activity has to use; missing extras fall back to
     * empty values in onCreate.
     */
    companion object {
        const val SEARCH_KEYWORD = "searchKeyword"
        const val HABITS = "habits"
        const val TASKS = "tasks"
        const val NOTE = "note"
    }
}
