package com.calsazo.calsazo.feature.todo.view.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityTodoDetailBinding
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity
import com.calsazo.calsazo.feature.todo.viewmodel.HabitProgressViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailClickEvent
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DaysHabitDetailActivity : Hilt_DaysHabitDetailActivity() {
    private lateinit var binding: ActivityTodoDetailBinding
    val todoDetailViewModel: TodoDetailViewModel by viewModels()
    private val progressViewModel: HabitProgressViewModel by viewModels()

    /**
     * Enabled from the start, so system back always runs this check; BackButtonClick also calls it
     * directly.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A confirmation dialog is shown only when the detail view model reports unsaved
            // changes; otherwise the screen closes at once.
            if (todoDetailViewModel.isTodoChanged()) {
                BasicDialog.showAlertDialogFromActivity(
                    this@DaysHabitDetailActivity,
                    R.string.todo_detail_discard_changes_title,
                    R.string.todo_detail_discard_changes_message,
                    R.string.todo_detail_discard_changes_positive,
                    onPositiveClick = { finish() },
                    negativeButtonResId = R.string.todo_detail_discard_changes_negative,
                )
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTodoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        CalsazoApplication.setStatusBarTransparent(this)

        binding.viewModel = todoDetailViewModel
        binding.lifecycleOwner = this

        // The extra key is the same string resource createIntent uses; a missing or blank id skips
        // loading entirely.
        val todoId = intent.getStringExtra(getString(R.string.deeplink_param_todo))
        if (!todoId.isNullOrBlank()) {
            lifecycleScope.launch {
                val todo = todoDetailViewModel.loadTodo(todoId)
                progressViewModel.loadTodo(todo)
            }
        }

        val settingsFragment = DaysHabitSettingFragment()
        val progressFragment = HabitProgressFragment()
        val tabTitles: List<String>
        val tabFragments: List<Fragment>
        // For example, with the flag true the titles are [progress, settings] and the fragments
        // follow the same order; both lists must stay index-aligned because the mediator labels
        // tabs by position.
        if (intent.getBooleanExtra(TAB_PROGRESS_FIRST, false)) {
            tabTitles = listOf(getString(R.string.progress), getString(R.string.settings))
            tabFragments = listOf(progressFragment, settingsFragment)
        } else {
            tabTitles = listOf(getString(R.string.settings), getString(R.string.progress))
            tabFragments = listOf(settingsFragment, progressFragment)
        }
        binding.viewpager.apply {
            adapter = TodoFragmentAdapter(supportFragmentManager, lifecycle, tabFragments)
            // Swiping is off, so pages change only through tab selection or code such as
            // NavigateToSettingsClick.
            isUserInputEnabled = false
        }
        TabLayoutMediator(binding.tablayout, binding.viewpager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Collection lasts until lifecycleScope is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            todoDetailViewModel.todoDetailClickEvent.collect { event ->
                when (event) {
                    TodoDetailClickEvent.BackButtonClick -> onBackPressedCallback.handleOnBackPressed()
                    TodoDetailClickEvent.NavigateToSettingsClick -> {
                        // indexOf finds the settings page in either order: 0 by default, 1 when
                        // progress comes first.
                        binding.viewpager.currentItem = tabFragments.indexOf(settingsFragment)
                    }
                    TodoDetailClickEvent.PremiumButtonClick -> {
                        ManageSubscriptionActivity.start(this@DaysHabitDetailActivity)
                    }
                    TodoDetailClickEvent.Finish -> finish()
                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * The key is private, so callers set it only through createIntent.
         */
        private const val TAB_PROGRESS_FIRST = "tab_progress_first"

        fun createIntent(context: Context, todoId: String, tabProgressFirst: Boolean): Intent {
            return Intent(context, DaysHabitDetailActivity::class.java).apply {
                putExtra(context.getString(R.string.deeplink_param_todo), todoId)
                putExtra(TAB_PROGRESS_FIRST, tabProgressFirst)
            }
        }
    }
}
