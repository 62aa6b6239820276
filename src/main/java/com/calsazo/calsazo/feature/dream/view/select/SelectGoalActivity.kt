/*
 * Lets the user pick one goal from a list and hands the pick back as an activity result. start
 * opens it with a title and the current goal id, which goes to the adapter. Adapter callbacks
 * record the clicked goal and run highlighting on the UI thread. The complete button returns
 * RESULT_OK with that goal, while both back paths return RESULT_CANCELED. Goals come from the view
 * model's flow, sorted and shown in either the list or the empty view.
 */
package com.calsazo.calsazo.feature.dream.view.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivitySelectRelatedDreamBinding
import com.calsazo.calsazo.feature.dream.viewmodel.SelectGoalViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.BindingAdapters.setVisibilityFromBoolean
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectGoalActivity : Hilt_SelectGoalActivity() {

    private lateinit var binding: ActivitySelectRelatedDreamBinding
    private lateinit var recyclerViewAdapter: SelectGoalListAdapter
    /**
     * Only onItemClick sets this, so the preselected id alone leaves it null and completing then
     * puts a null extra.
     */
    private var selectedDream: Goal? = null
    private var selectedDreamId: String? = null
    private val viewModel: SelectGoalViewModel by viewModels()

    /**
     * The toolbar back button also ends here through the dispatcher, returning the launch intent
     * unchanged.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResult(RESULT_CANCELED, intent)
            finish()
        }
    }

    /**
     * Reuses the launch intent as result data, so the caller also gets back the title and
     * selected_dream_id extras; finish is skipped when the activity is already finishing.
     */
    private fun finishWithSelection() {
        intent.putExtra("selected_dream", selectedDream)
        setResult(RESULT_OK, intent)
        if (!isFinishing) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectRelatedDreamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Falls back to the string resource when no title extra is present.
        intent.getStringExtra("title")?.let {
            binding.detailPageToolbar.titleTextview.text = it
        } ?: let {
            binding.detailPageToolbar.titleTextview.text = getString(R.string.related_dream_select_title)
        }
        binding.detailPageToolbar.moreButton.visibility = View.GONE

        selectedDreamId = intent.getStringExtra("selected_dream_id")

        setStatusBarTransparent()

        recyclerViewAdapter = SelectGoalListAdapter(selectedDreamId)
        recyclerViewAdapter.setListener(object : SelectGoalListAdapter.OnItemListener {
            override fun onItemClick(view: View, goal: Goal?) {
                selectedDream = goal
            }

            override fun onSelectionCleared() {
                runOnUiThread(
                    SelectGoalCardHighlighter(
                        recyclerViewAdapter,
                        this@SelectGoalActivity,
                        1
                    )
                )
            }

            override fun onItemSelected() {
                CalsazoApplication.vibrate()
                runOnUiThread(
                    SelectGoalCardHighlighter(
                        recyclerViewAdapter,
                        this@SelectGoalActivity,
                        0
                    )
                )
            }
        })

        binding.selectRelatedDreamRecyclerview.apply {
            // With no item animator, list updates show no change animations.
            itemAnimator = null
            adapter = recyclerViewAdapter
        }

        binding.detailPageToolbar.backButton.setOnThrottleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.selectRelatedDreamCompleteButton.setOnThrottleClickListener {
            finishWithSelection()
        }

        // Collection lasts as long as the lifecycle scope, so it also runs while the activity is
        // stopped.
        lifecycleScope.launch {
            viewModel.goalsFlow.collect {
                // Sorts a copy by ascOrder, highest first; for example, orders 1, 3 and 2 display
                // as 3, 2, 1.
                recyclerViewAdapter.submitList(it.sortedByDescending { goal ->
                    goal.ascOrder
                })
                // The list and the empty view always receive opposite flags.
                binding.selectRelatedDreamRecyclerview.setVisibilityFromBoolean(it.isNotEmpty())
                binding.selectRelatedDreamEmptyView.setVisibilityFromBoolean(it.isEmpty())
            }
        }
    }

    companion object {
        /**
         * Always passes the fixed title Select a dream, so the resource fallback in onCreate is
         * not used on this path; the result comes back through the given launcher.
         */
        fun start(
            activity: Activity,
            selectedDreamId: String?,
            launcher: ActivityResultLauncher<Intent>
        ) {
            ActivityTransition.launchWithExtras(
                activity,
                SelectGoalActivity::class.java,
                mapOf(
                    "title" to "Select a dream",
                    "selected_dream_id" to selectedDreamId
                ),
                launcher
            )
        }
    }
}
