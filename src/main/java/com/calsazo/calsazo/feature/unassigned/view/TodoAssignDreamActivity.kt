/*
 * Shows a list of goals and lets the user attach them to a dream picked on a second screen. The
 * start method passes a flag. When the flag is true, the list shows only goals whose
 * goal.isUnassigned() returns true. Click events from the view model drive navigation: a back
 * event closes the screen, and a save event opens SelectGoalActivity through the result launcher
 * registered in onCreate. When that screen returns RESULT_OK, onSelectDreamResult either updates
 * or deletes the parent dream and refetches the goals, and the goals flow then refreshes the list.
 */
package com.calsazo.calsazo.feature.unassigned.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ActivityTodoAssignDreamBinding
import com.calsazo.calsazo.feature.dream.view.select.SelectGoalActivity
import com.calsazo.calsazo.feature.unassigned.viewmodel.AssignTodoViewModel
import com.calsazo.calsazo.feature.unassigned.viewmodel.TodoAssignClickEvent
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TodoAssignDreamActivity : Hilt_TodoAssignDreamActivity() {

    private lateinit var binding: ActivityTodoAssignDreamBinding
    private lateinit var relatedDreamResultLauncher: ActivityResultLauncher<Intent>
    private val viewModel: AssignTodoViewModel by viewModels()

    private lateinit var listAdapter: AssignGoalListAdapter

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    companion object {

        /**
         * Intent extra key shared by start and onCreate. If the extra is missing, onCreate reads
         * false, so the full list is shown.
         */
        private const val FILTER_BY_UNASSIGNED: String = "filter_by_unassigned";

        fun start(
            context: FragmentActivity?,
            filterByUnassigned: Boolean
        ) {
            // The analytics event is logged before the null check, so it is recorded even when
            // context is null and no screen is started.
            CalsazoEventManager.logEvent("click_assignADream_bottomSheet", null)
            context?.let {
                val intent = Intent(it, TodoAssignDreamActivity::class.java)
                intent.putExtra(FILTER_BY_UNASSIGNED, filterByUnassigned)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Only a RESULT_OK result does any work. Any other result code leaves the goals and their
     * dreams untouched.
     */
    private fun onSelectDreamResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            lifecycleScope.launch {
                CalsazoApplication.showLoadingDialog(supportFragmentManager)
                val selectedDream: Goal? = result.data?.let {
                    // From API 33 (TIRAMISU) the typed getSerializableExtra overload is used.
                    // Older versions use the untyped call with a safe cast, which gives null when
                    // the extra is missing or is not a Goal.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializableExtra("selected_dream", Goal::class.java)
                    } else {
                        it.getSerializableExtra("selected_dream") as? Goal
                    }
                }

                // No dream picked: the todos lose their parent dream
                if (selectedDream == null) {
                    viewModel.deleteParentDream()
                } else {
                    viewModel.updateParentDream(selectedDream)
                }
                // The refetch is called after the dream change so the list can reflect the new
                // assignment. The loading dialog is dismissed and the toast shown only after both
                // calls.
                viewModel.fetchGoals()
                CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                CalsazoApplication.showToast(this@TodoAssignDreamActivity, "Save completed.")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTodoAssignDreamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        CalsazoApplication.setStatusBarTransparent(this)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.toolbar.backButton.setOnThrottleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }

        val filterByUnassigned: Boolean = intent.getBooleanExtra(FILTER_BY_UNASSIGNED, false);

        // The launcher is registered in onCreate, before the activity is started, as the Activity
        // Result API requires.
        relatedDreamResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onSelectDreamResult(it)
            }

        lifecycleScope.launch {
            // collectLatest cancels handling of an earlier event when a newer one arrives. Event
            // types other than BackClick and SaveClick fall into the empty else branch.
            viewModel.clickEvent.collectLatest {
                when (it) {
                    TodoAssignClickEvent.BackClick -> {
                        onBackPressedCallback.handleOnBackPressed()
                    }
                    TodoAssignClickEvent.SaveClick -> {
                        SelectGoalActivity.start(this@TodoAssignDreamActivity, null, relatedDreamResultLauncher)
                    }
                    else -> {}
                }
            }
        }

        binding.recyclerView.apply {
            listAdapter = AssignGoalListAdapter(viewModel)
            adapter = listAdapter
            // Item animations are turned off, so submitted lists replace rows without animating
            // them.
            itemAnimator = null
        }

        // Optionally show only goals that are not assigned to a dream
        lifecycleScope.launch {
            viewModel.goals.collectLatest {
                // A null emission is skipped, so the adapter keeps the list it already shows.
                it ?: return@collectLatest
                // For example, if three goals arrive and only one is unassigned, the flag set to
                // true submits that one goal, and false submits all three.
                listAdapter.submitList(if (filterByUnassigned) it.filter { goal -> goal.goal.isUnassigned() } else it);
            }
        }

    }
}
