/*
 * Shows the unaccomplished goals as a reorderable, selectable list and deletes the selected ones.
 * The adapter and the ItemTouchHelper are both lazy and refer to each other, but the adapter only
 * touches the helper when a drag starts, so building either one never loops. After a drag, every
 * goal's order is rewritten from its list position and saved through the view model. Deleting
 * marks the selected goals deleted, writes them back and reloads the list. Button label,
 * enablement and visibility follow the adapter's current selection through runIfSelectionEmpty.
 */
package com.calsazo.calsazo.feature.dream.view.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityDreamListEditBinding
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.todo.view.sort.ItemDragListener
import com.calsazo.calsazo.feature.todo.view.sort.TouchHelperCallback
import com.calsazo.calsazo.global.BindingAdapters.setVisibilityFromBoolean
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DreamListEditActivity: Hilt_DreamListEditActivity() {
    private lateinit var binding: ActivityDreamListEditBinding
    private val dreamListViewModel: DreamListViewModel by viewModels()

    /**
     * Built on first access, which happens in onCreate right after the adapter is assigned to the
     * RecyclerView.
     */
    @delegate:SuppressLint("NotifyDataSetChanged")
    private val itemTouchHelper by lazy {
        ItemTouchHelper(TouchHelperCallback(dreamListEditRecyclerViewAdapter, DreamListEditAdapter::class.java))
    }

    @delegate:SuppressLint("NotifyDataSetChanged")
    private val dreamListEditRecyclerViewAdapter: DreamListEditAdapter by lazy {
        DreamListEditAdapter(object : ItemDragListener<SelectableGoal> {
            override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
                itemTouchHelper.startDrag(viewHolder)
            }

            // The incoming list is not used; orders come from the adapter's currentList. With
            // three items, the top one gets order 2, the middle one 1 and the bottom one 0. This
            // matches the descending sort in submitCurrentDreams.
            override fun onOrderChanged(list: List<SelectableGoal>) {
                // the top item gets the highest order value
                dreamListViewModel.updateGoals(
                    dreamListEditRecyclerViewAdapter.currentList
                        .map { it.goal }
                        .let { goals ->
                            goals.mapIndexed { index, goal -> goal.updateAscOrder(goals.size - index - 1) }
                        }
                )
            }
        }).apply {
            this.setOnItemClickListener(object : DreamListEditAdapter.ItemClickListener {
                // Sets the delete button from the passed list's size. runIfSelectionEmpty then
                // asks the adapter for its selected goals again, and that call also sets the
                // Select All or Clear All label.
                override fun onSelectionChanged(selectedGoalList: ArrayList<Goal>) {
                    val selectedGoalCount = selectedGoalList.size
                    binding.dreamListEditDeleteButton.isEnabled = selectedGoalCount > 0
                    binding.dreamListEditDeleteButton.setBackgroundColor(getColor(R.color.primary500))

                    if (selectedGoalCount > 0) {
                        binding.dreamListEditDeleteButton.visibility = View.VISIBLE
                    } else {
                        binding.dreamListEditDeleteButton.visibility = View.GONE
                    }

                    runIfSelectionEmpty({ resetSelectionButtons() }, { showDeleteButton() })
                }
            })
        }
    }

    /**
     * Checking isFinishing keeps a repeated back press from calling finish on an activity that is
     * already closing.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isFinishing) {
                finish()
            }
        }
    }

    // visibility shown when something is selected
    private fun showDeleteButton() {
        binding.dreamListEditSelectClearAllButton.text = "Clear All"
        binding.dreamListEditDeleteButton.isEnabled = true
        binding.dreamListEditDeleteButton.setBackgroundColor(getColor(R.color.primary500))
        binding.dreamListEditDeleteButton.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDreamListEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registering with this activity as the lifecycle owner ties the callback to the
        // activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setStatusBarTransparent()
        // Delete stays disabled until at least one goal is selected.
        binding.dreamListEditDeleteButton.isEnabled = false

        binding.dreamListEditRecyclerview.apply {
            adapter = dreamListEditRecyclerViewAdapter
            itemTouchHelper.attachToRecyclerView(this)
        }

        setListeners()

        // Loading suspends, so it runs in lifecycleScope and is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            submitCurrentDreams()
        }
    }

    private suspend fun submitCurrentDreams() {
        // Accomplished goals are left out, and the highest custom order comes first, which is the
        // same order onOrderChanged writes.
        val dreams = Goals(dreamListViewModel.getGoals().filter { !it.isAccomplished() }).sortByCustomOrderDesc()
        dreamListEditRecyclerViewAdapter.submitList(dreams.map { SelectableGoal(it) })

        // A reload always starts with no selection shown. An empty result hides both the list and
        // the Select All button and shows the empty view instead.
        resetSelectionButtons()
        binding.dreamListEditSelectClearAllButton.setVisibilityFromBoolean(!dreams.isEmpty())
        binding.dreamListEditEmptyView.setVisibilityFromBoolean(dreams.isEmpty())
        binding.dreamListEditRecyclerview.setVisibilityFromBoolean(!dreams.isEmpty())
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setListeners() {
        // selects every assigned dream when nothing is selected, otherwise clears the selection
        binding.dreamListEditSelectClearAllButton.setOnClickListener {
            runIfSelectionEmpty(
                {
                    // Select All branch. Unassigned goals are skipped, so they are never selected.
                    val adapter = dreamListEditRecyclerViewAdapter
                    val dreamsToSelect = ArrayList(adapter.currentList)
                    // The copied list holds the same SelectableGoal objects, so setting isSelected
                    // changes the items already displayed in place. notifyDataSetChanged then
                    // forces every row to rebind.
                    for (dream in dreamsToSelect) {
                        if (!dream.goal.isUnassigned())
                            dream.isSelected = true
                    }
                    adapter.submitList(dreamsToSelect)
                    adapter.notifyDataSetChanged()
                    showDeleteButton()
                },
                {
                    // Clear All branch. It mirrors the one above and only touches assigned goals.
                    val adapter = dreamListEditRecyclerViewAdapter
                    var dreamsToDeselect = ArrayList(adapter.currentList)
                    for (dream in dreamsToDeselect) {
                        if (!dream.goal.isUnassigned())
                            dream.isSelected = false
                    }
                    adapter.submitList(dreamsToDeselect)
                    adapter.notifyDataSetChanged()
                    resetSelectionButtons()
                }
            )
        }

        binding.detailPageToolbar.backButton.setOnThrottleClickListener {
            this.finish()
        }

        // Selected goals are not removed outright. Each is marked deleted, written back through
        // insertGoals, and then the list is reloaded without them.
        binding.dreamListEditDeleteButton.setOnThrottleClickListener {
            val actionFunction: () -> Unit = {
                lifecycleScope.launch {
                    // The loading dialog covers the write and the reload, and it is dismissed only
                    // after both finish.
                    CalsazoApplication.showLoadingDialog(supportFragmentManager)
                    dreamListViewModel.insertGoals(*dreamListEditRecyclerViewAdapter.getSelectedGoals().map { it.markDeleted() }.toTypedArray())
                    submitCurrentDreams()
                    CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                }
            }
            actionFunction.invoke()
        }
    }

    /**
     * Returns the buttons to the no-selection state: the label reads Select All and delete is
     * disabled and hidden.
     */
    fun resetSelectionButtons() {
        binding.dreamListEditSelectClearAllButton.text = "Select All"
        binding.dreamListEditDeleteButton.isEnabled = false
        binding.dreamListEditDeleteButton.setBackgroundColor(getColor(R.color.primary500))
        binding.dreamListEditDeleteButton.visibility = View.GONE
    }

    /**
     * Selection is read from the adapter at call time, so the result reflects any changes made
     * just before the call.
     */
    fun runIfSelectionEmpty(onEmpty: () -> Unit, onNotEmpty: () -> Unit) {
        if (dreamListEditRecyclerViewAdapter.getSelectedGoals().isEmpty()) onEmpty() else onNotEmpty()
    }

    companion object
}
