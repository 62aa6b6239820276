/*
 * Shows goals as reorderable rows. During a drag, moveItem resubmits a reordered copy of the list.
 * When a drag starts or ends, the current order goes to the ItemDragListener, every row created so
 * far is switched into or out of dragging mode, and the view model shows the save button.
 */
package com.calsazo.calsazo.feature.todo.view.sort

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.SortDreamContentBinding
import com.calsazo.calsazo.feature.todo.viewmodel.SortGoalViewModel
import com.calsazo.calsazo.global.diffcallback.GoalDiffCallback
import java.util.Collections

class SortGoalListAdapter (
    private val itemDragListener: ItemDragListener<Goal>,
    private val viewModel: SortGoalViewModel,
    private val goalIds: List<String>,
    private val todoIds: List<String>,
) : ListAdapter<Goal, RecyclerView.ViewHolder>(GoalDiffCallback), AdapterDragListener {

    /**
     * Every holder made by onCreateViewHolder is kept here so that drag state can reach all rows,
     * and no entry is ever removed.
     */
    private val viewHolders = arrayListOf<SortGoalRecyclerViewHolder>()

    override fun onDragStarted() {
        itemDragListener.onOrderChanged(currentList)
        viewHolders.forEach {
            it.setDragging(true)
        }

        viewModel.showSaveButton()
    }

    override fun onDragEnded() {
        itemDragListener.onOrderChanged(currentList)
        viewHolders.forEach() {
            it.setDragging(false)
        }

        viewModel.showSaveButton()
    }

    /**
     * Moves one item by adjacent swaps: moving from 1 to 3 on [A,B,C,D] swaps (1,2) then (2,3) to
     * give [A,C,D,B], and equal positions leave the list unchanged.
     */
    override fun moveItem(fromPosition: Int, toPosition: Int) {
        val newList = ArrayList(currentList)
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(newList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(newList, i, i - 1)
            }
        }
        submitList(newList)
    }

    /**
     * There is only one view type, and onCreateViewHolder never reads the returned layout id.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.todo_view_type_dream_content
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SortGoalRecyclerViewHolder
        val item = getItem(position)
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SortDreamContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val viewHolder =
            SortGoalRecyclerViewHolder(binding, itemDragListener, viewModel, goalIds, todoIds)
        viewHolders.add(viewHolder)
        return viewHolder
    }
}
