/*
 * Shows a single list row with the current task filter's label and lets the user pick another
 * filter from a dialog. Each bound holder starts a coroutine in the view model's scope that
 * collects currentFilterType and writes its label into the row. The attach-state listener cancels
 * that coroutine when the row is detached and restarts it on re-attach. Tapping the row rotates
 * the arrow, opens an options dialog built from FilterType.entries, and passes the chosen entry to
 * the registered listener.
 */
package com.calsazo.calsazo.feature.unassigned.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.databinding.DreamListFilterBinding
import com.calsazo.calsazo.databinding.FilterLayoutBinding
import com.calsazo.calsazo.feature.dream.view.list.FilterType
import com.calsazo.calsazo.feature.todo.enums.TodoType
import com.calsazo.calsazo.feature.unassigned.viewmodel.UnassignedViewModel
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.OptionItems
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UnassignedTaskFilterAdapter(
    private val viewModel: UnassignedViewModel,
    private val fragmentManager: FragmentManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and until then dialog selections are
     * dropped.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(filterType: FilterType)
    }

    inner class DreamListFilterViewHolder(
        private val binding: DreamListFilterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Handle of the label-collecting coroutine; null means nothing is collecting for this
         * holder.
         */
        private var job: Job? = null

        init {
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The null check keeps a second collector from starting when onBindViewHolder
                    // has already called bind before the view attaches.
                    if (job == null) bind()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // viewModelScope outlives the row, so without this cancel the collector would
                    // keep writing into a detached, possibly recycled view.
                    job?.cancel()
                    job = null
                }
            })
        }

        fun bind() {
            val dreamListFilterLayout = binding.dreamListFilterLayout

            // Keep the label in sync with the currently selected filter
            job?.cancel()
            // collectLatest writes the current label right away and rewrites it on every later
            // filter change.
            job = viewModel.viewModelScope.launch {
                viewModel.currentFilterType.collectLatest { filterType ->
                    dreamListFilterLayout.filterTextview.text = filterType.labelFor(TodoType.TASK)
                }
            }

            with(binding) {
                root.setOnClickListener {
                    showFilterDialog(dreamListFilterLayout, this@UnassignedTaskFilterAdapter)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun showFilterDialog(filterLayout: FilterLayoutBinding, adapter: UnassignedTaskFilterAdapter) {
            // The arrow turns to 270 degrees while the dialog is open and back to 90 degrees in
            // the last callback.
            filterLayout.filterArrowImageview.animate()
                .setDuration(200)
                .rotation(270f)
            BasicDialog.showOptionsDialog(
                adapter.fragmentManager,
                OptionItems.from(FilterType.entries.map { it.labelFor(TodoType.TASK) }),
                { index ->
                    adapter.listener?.onItemClick(FilterType.entries[index])
                },
                {
                    filterLayout.filterArrowImageview.animate()
                        .setDuration(200)
                        .rotation(90f)
                },
            )
        }
    }

    // A single row that holds the filter selector
    override fun getItemCount(): Int {
        // Position and view type are never used, since only this one row exists.
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DreamListFilterBinding.inflate(inflater, parent, false)
        return DreamListFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates DreamListFilterViewHolder.
        val holder = holder as DreamListFilterViewHolder
        holder.bind()
    }
}
