package com.calsazo.calsazo.feature.todo.view.detail

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
class FrequencyHabitDetailActivity : Hilt_FrequencyHabitDetailActivity() {
    private lateinit var binding: ActivityTodoDetailBinding
    val todoDetailViewModel: TodoDetailViewModel by viewModels()
    private val progressViewModel: HabitProgressViewModel by viewModels()

    /**
     * The callback is enabled from creation, so it takes every back press. If the view model
     * reports edits, finish() is passed only to the dialog's positive button.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (todoDetailViewModel.isTodoChanged()) {
                BasicDialog.showAlertDialogFromActivity(
                    activity = this@FrequencyHabitDetailActivity,
                    titleResId = R.string.todo_detail_discard_changes_title,
                    messageResId = R.string.todo_detail_discard_changes_message,
                    positiveButtonResId = R.string.todo_detail_discard_changes_positive,
                    negativeButtonResId = R.string.todo_detail_discard_changes_negative,
                    onPositiveClick = { finish() }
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

        // This activity is the lifecycle owner, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        CalsazoApplication.setStatusBarTransparent(this)

        binding.viewModel = todoDetailViewModel
        binding.lifecycleOwner = this

        // The id uses the same string-resource key that start() writes. A missing or blank id
        // skips loading entirely.
        val todoId = intent.getStringExtra(getString(R.string.deeplink_param_todo))
        if (todoId != null && !todoId.isBlank()) {
            this.lifecycleScope.launch {
                val fetchedTodo = todoDetailViewModel.loadTodo(todoId)
                progressViewModel.loadTodo(fetchedTodo)
            }
        }

        val settingsFragment = FrequencyHabitSettingFragment()
        val progressFragment = HabitProgressFragment()
        // The flag defaults to false, which puts settings at index 0 and progress at index 1; true
        // flips the order.
        val showProgressFirst = intent.getBooleanExtra(TAB_PROGRESS_FIRST, false)

        val tabTitlesAndFragments = if (showProgressFirst) {
            listOf(
                getString(R.string.progress) to (progressFragment as Fragment),
                getString(R.string.settings) to (settingsFragment as Fragment),
            )
        } else {
            listOf(
                getString(R.string.settings) to (settingsFragment as Fragment),
                getString(R.string.progress) to (progressFragment as Fragment),
            )
        }

        // Both lists come from the same pairs, so tabTitle[i] labels the page at fragmentList[i],
        // which the mediator looks up by position.
        val tabTitle = tabTitlesAndFragments.map { it.first }
        val fragmentList = tabTitlesAndFragments.map { it.second }

        binding.viewpager.adapter = TodoFragmentAdapter(
            supportFragmentManager,
            lifecycle,
            fragmentList
        )

        // Swiping is off, so pages change only through tab taps or the setCurrentItem call below.
        binding.viewpager.isUserInputEnabled = false

        TabLayoutMediator(
            binding.tablayout,
            binding.viewpager,
        ) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()

        this.lifecycleScope.launch {
            todoDetailViewModel.todoDetailClickEvent.collect { event ->
                when (event) {
                    TodoDetailClickEvent.BackButtonClick -> {
                        // Reusing the back callback gives the on-screen back button the same
                        // discard-changes check.
                        onBackPressedCallback.handleOnBackPressed()
                    }
                    TodoDetailClickEvent.NavigateToSettingsClick -> {
                        // Settings is the second tab only when progress was placed first.
                        binding.viewpager.setCurrentItem(if (showProgressFirst) 1 else 0)
                    }
                    TodoDetailClickEvent.PremiumButtonClick -> {
                        ManageSubscriptionActivity.start(this@FrequencyHabitDetailActivity)
                    }
                    TodoDetailClickEvent.Finish -> {
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        private const val TAB_PROGRESS_FIRST = "tab_progress_first"

        /**
         * A null activity makes this call do nothing. For example, start(activity, id, true) opens
         * the screen with Progress as the first tab.
         */
        fun start(activity: FragmentActivity?, todoId: String, showProgressTabFirst: Boolean = false) {
            activity?.let {
                val intent = Intent(it, FrequencyHabitDetailActivity::class.java)
                val key = it.getString(R.string.deeplink_param_todo)
                intent.putExtra(key, todoId)
                intent.putExtra(TAB_PROGRESS_FIRST, showProgressTabFirst)
                activity.startActivity(intent)
            }
        }
    }
}
