package com.calsazo.calsazo.feature.todo.view.assign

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
import com.calsazo.calsazo.feature.todo.viewmodel.AssignTodoViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.TodoAssignClickEvent
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TodoAssignDreamActivity: Hilt_TodoAssignDreamActivity() {
    private lateinit var binding: ActivityTodoAssignDreamBinding
    private lateinit var listAdapter: AssignGoalListAdapter
    private val viewModel: AssignTodoViewModel by viewModels()

    private lateinit var relatedDreamResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Created enabled, so it takes over system back. BackClick events also call it directly, so
     * both paths behave the same.
     */
    private val onBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@TodoAssignDreamActivity.finish()
        }
    }

    companion object {
        fun start(activity: FragmentActivity?) {
            // With a null activity nothing is started.
            activity ?: return
            val intent = Intent(activity, TodoAssignDreamActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTodoAssignDreamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passing the activity as lifecycle owner ties the callback's removal to this activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        CalsazoApplication.initialize(this)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.toolbar.backButton.setOnThrottleClickListener { finish() }
        // Registration must happen before the activity is started, which is why it happens in
        // onCreate. It is also assigned before the click collector below can use it.
        relatedDreamResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onRelatedDreamResult(result)
            }

        lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier event if a newer one arrives first.
            viewModel.clickEvents().collectLatest { event ->
                when (event) {
                    TodoAssignClickEvent.BackClick -> {
                        onBackPressedCallback.handleOnBackPressed()
                    }

                    TodoAssignClickEvent.SaveClick -> {
                        SelectGoalActivity.start(
                            this@TodoAssignDreamActivity,
                            null,
                            relatedDreamResultLauncher,
                        )
                    }
                }
            }
        }

        binding.recyclerView.apply {
            listAdapter = AssignGoalListAdapter(viewModel)
            adapter = listAdapter
            // With no item animator, list updates from submitList are applied without change
            // animations.
            itemAnimator = null

            lifecycleScope.launch {
                // Each emitted goal list replaces the adapter's current list.
                viewModel.goals().collectLatest { goals ->
                    listAdapter.submitList(goals)
                }
            }
        }
    }

    private fun onRelatedDreamResult(result: ActivityResult) {
        // A cancelled or otherwise non-OK result does nothing, so no save or toast happens.
        if (result.resultCode != RESULT_OK) return
        lifecycleScope.launch {
            CalsazoApplication.showLoading(supportFragmentManager)

            // On API 33+ the typed overload is used. On older versions, the "as? Goal" cast yields
            // null for an extra of another type.
            val selectedGoal = result.data
                ?.let { intent ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra("selected_dream", Goal::class.java)
                    } else {
                        @Suppress("DEPRECATION", "UNCHECKED_CAST")
                        intent.getSerializableExtra("selected_dream") as? Goal
                    }
                }
            if (selectedGoal != null) {
                viewModel.assignGoal(selectedGoal)
            } else {
                // A missing or wrongly typed extra clears the goal instead of leaving an earlier
                // assignment in place.
                viewModel.clearGoal()
            }
            // Runs only after the goal has been assigned or cleared in the same coroutine.
            viewModel.saveTodos()

            CalsazoApplication.hideLoading(supportFragmentManager)
            CalsazoApplication.showToast(this@TodoAssignDreamActivity, "Save completed.")
        }
    }
}
