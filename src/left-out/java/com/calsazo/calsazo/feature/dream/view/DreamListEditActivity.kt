/*
 * Lets the user reorder, select and delete their unaccomplished dreams. The list is loaded from
 * DreamListViewModel, wrapped as SelectableDream rows and shown through DreamListEditAdapter.
 * Drag-and-drop writes new priorities back through the view model. Row taps and the
 * select/clear-all button keep that button's label and the delete button's state in step with the
 * adapter's selectedDreams. A confirmed delete waits for the view model's job to finish, then
 * reloads the list.
 */
package com.calsazo.calsazo.feature.dream.view

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityDreamListEditBinding
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.itemhelper.ItemDragAndDropHelperCallback
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects dependencies into this activity, and dreamListViewModel comes from the viewModels()
 * delegate.
 */
@AndroidEntryPoint
class DreamListEditActivity : Hilt_DreamListEditActivity() {
    private lateinit var binding: ActivityDreamListEditBinding
    private val dreamListViewModel: DreamListViewModel by viewModels()
    private lateinit var dreamListEditRecyclerViewAdapter: DreamListEditAdapter
    /**
     * Enabled from creation, so it always replaces the default back behaviour; the toolbar back
     * button also reaches it through the dispatcher.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The isFinishing check stops a second back event from finishing again or replaying
            // the slide transition.
            if (!this@DreamListEditActivity.isFinishing) {
                this@DreamListEditActivity.finish()
                ActivityTransition.slideRightToLeft(this@DreamListEditActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDreamListEditBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // Registering with this activity as owner ties the callback to its lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        CalsazoApplication.setStatusBarTransparent(this)

        // delete button
        binding.dreamListEditDeleteButton.isEnabled = false

        // dream list recycler view
        dreamListEditRecyclerViewAdapter = DreamListEditAdapter(DreamListEditAdapter.DiffCallback())
        dreamListEditRecyclerViewAdapter.itemClickListener = object : DreamListEditAdapter.ItemClickListener {
            // Priorities are stored descending from the top, so three items get 2, 1 and 0. This
            // matches the descending sort in submitCurrentDreams, so the dragged order survives a
            // reload.
            override fun onItemsReordered(items: ArrayList<Dream>) {
                dreamListViewModel.updateDreams(items.mapIndexed { index, dream ->
                    dream.withPriority(items.size - index - 1)
                })
            }

            // Recomputes the delete button and the select/clear-all state from the whole item list
            // on every tap.
            override fun onItemClick(items: ArrayList<SelectableDream>) {
                val isDreamSelected = items.any { it.isSelected }
                binding.dreamListEditDeleteButton.isEnabled = isDreamSelected
                binding.dreamListEditDeleteButton.setBackgroundColor(getColor(R.color.primary500))

                if (isDreamSelected) binding.dreamListEditDeleteButton.visibility = View.VISIBLE
                else binding.dreamListEditDeleteButton.visibility = View.GONE

                // With nothing selected the button offers Select All, otherwise Clear All.
                ifNoDreamSelected({ showSelectAllState() }, { showClearAllState() })
            }
        }
        binding.dreamListEditRecyclerview.apply {
            // Clearing the animator stops rows from animating when selection is toggled or items
            // are moved.
            itemAnimator = null
            adapter = dreamListEditRecyclerViewAdapter
        }

        // drag and drop
        val itemTouchHelperCallback = ItemDragAndDropHelperCallback(dreamListEditRecyclerViewAdapter)
        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(binding.dreamListEditRecyclerview)

        // select clear all button
        binding.dreamListEditSelectClearAllButton.setOnClickListener {
            ifNoDreamSelected({
                // The same SelectableDream objects are flagged in place, so the submitted list
                // holds the rows already shown.
                val dreams = dreamListEditRecyclerViewAdapter.currentList.toMutableList().apply {
                    forEach { it.isSelected = true }
                }
                dreamListEditRecyclerViewAdapter.submitList(dreams)
                // Forces every row to rebind to its new selection flag, whatever the adapter's
                // diff reports for the in-place change.
                dreamListEditRecyclerViewAdapter.notifyDataSetChanged()
                showClearAllState()
            }, {
                val dreams = dreamListEditRecyclerViewAdapter.currentList.toMutableList().apply {
                    forEach { it.isSelected = false }
                }
                dreamListEditRecyclerViewAdapter.submitList(dreams)
                dreamListEditRecyclerViewAdapter.notifyDataSetChanged()
                showSelectAllState()
            })
        }

        // back button
        binding.detailPageToolbar.backButton.setOnThrottleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // delete button
        binding.dreamListEditDeleteButton.setOnThrottleClickListener {
            BasicDialog.showAlertDialogFromActivity(this,
                titleRes = R.string.dream_delete_dialog_title,
                messageRes = R.string.dream_delete_dialog_subtitle,
                positiveButtonTextRes = R.string.delete_dialog_confirm,
                positiveButtonOnClick = {
                    lifecycleScope.launch {
                        // join() suspends until the deletion job ends, so the reload below reads
                        // the list after the delete.
                        dreamListViewModel.deleteDreams(*dreamListEditRecyclerViewAdapter.selectedDreams.toTypedArray()).join()
                        submitCurrentDreams()
                    }
                },
                negativeButtonTextRes = R.string.delete_dialog_cancel,
            )
        }

        // show dream list
        submitCurrentDreams()
    }

    /**
     * Runs action when selectedDreams is empty and emptyAction when at least one dream is
     * selected.
     */
    fun ifNoDreamSelected(action: () -> Unit, emptyAction: () -> Unit) {
        if (dreamListEditRecyclerViewAdapter.selectedDreams.isEmpty()) {
            action()
        } else {
            emptyAction()
        }
    }

    private fun showClearAllState() {
        // Shown while at least one dream is selected; it enables and shows the delete button.
        binding.dreamListEditSelectClearAllButton.text = "Clear All"
        binding.dreamListEditDeleteButton.isEnabled = true
        binding.dreamListEditDeleteButton.setBackgroundColor(getColor(R.color.primary500))
        binding.dreamListEditDeleteButton.visibility = View.VISIBLE
    }

    private fun showSelectAllState() {
        // Shown when nothing is selected; it disables and hides the delete button.
        binding.dreamListEditSelectClearAllButton.text = "Select All"
        binding.dreamListEditDeleteButton.isEnabled = false
        binding.dreamListEditDeleteButton.setBackgroundColor(getColor(R.color.primary500))
        binding.dreamListEditDeleteButton.visibility = View.GONE
    }

    /**
     * Used both on first load and after each delete; every call resets the selection state.
     */
    private fun submitCurrentDreams() {
        lifecycleScope.launch {
            // Accomplished dreams are left out, and the highest priority is listed first.
            val dreams = dreamListViewModel.getDreams()
                .filterNot { it.isAccomplished }
                .sortedByDescending(Dream::priority)

            dreamListEditRecyclerViewAdapter.submitList(dreams.map {
                SelectableDream(it)
            })
            // Fresh SelectableDream wrappers are built on each load, and the button state is reset
            // to match.
            showSelectAllState()
            // With no dreams, only the empty view stays visible; the select/clear-all button and
            // the list are hidden.
            BindingAdapters.setVisible(binding.dreamListEditSelectClearAllButton, dreams.isNotEmpty())
            BindingAdapters.setVisible(binding.dreamListEditEmptyView, dreams.isEmpty())
            BindingAdapters.setVisible(binding.dreamListEditRecyclerview, dreams.isNotEmpty())
        }
    }
}
