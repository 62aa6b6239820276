/*
 * Supplies a RecyclerView with exactly one row: a habit filter label and a dropdown arrow. The
 * row's holder collects currentFilterType from the view model and writes the matching habit label
 * into its text view. It starts that collection on bind and on reattachment and cancels it on
 * detach. Tapping the row, or calling showFilterDialog from outside, opens an options dialog that
 * lists every FilterType and passes the chosen one to the listener given to setListener.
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

class UnassignedHabitFilterAdapter(
    private val viewModel: UnassignedViewModel,
    private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the chosen filter. It stays null until setListener is called, and setting it back
     * to null silences both dialogs.
     */
    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DreamListFilterViewHolder(
            DreamListFilterBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as DreamListFilterViewHolder).bind()
    }

    override fun getItemCount(): Int {
        // There is always a single filter row, whatever the view model holds.
        return 1
    }

    interface OnItemClickListener {
        fun onItemClick(filterType: FilterType)
    }

    inner class DreamListFilterViewHolder(private val binding: DreamListFilterBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Holds the collection of currentFilterType. It runs in viewModelScope, which outlives
         * this view, so the holder has to cancel it itself.
         */
        private var job: Job? = null

        init {
            // On detach the job is cancelled and cleared. On reattach a null job triggers a fresh
            // bind, so a recycled or scrolled-back row resumes updating its label.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (job == null) bind()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    job?.cancel()
                    job = null
                }
            })
        }

        fun bind() {
            val binding = binding.dreamListFilterLayout
            // The label follows currentFilterType. collectLatest drops an unfinished update when a
            // newer filter arrives.
            job?.cancel()
            job = viewModel.viewModelScope.launch {
                viewModel.currentFilterType
                    .collectLatest { filterType: FilterType ->
                        binding.filterTextview.setText(filterType.labelFor(TodoType.HABIT))
                    }
            }

            itemView.setOnClickListener {
                // The arrow turns to 270 degrees while the dialog is open and goes back to 90
                // through the dialog's last callback.
                binding.filterArrowImageview.animate().setDuration(200).rotation(270f)

                BasicDialog.showOptionsDialog(
                    fragmentManager,
                    OptionItems.from(
                        FilterType.entries.map { it.labelFor(TodoType.HABIT) }
                    ),
                    { position: Int ->
                        val filterType = FilterType.entries[position]
                        // Nothing here changes the view model. The label updates only when
                        // currentFilterType emits, and if no listener is set the choice is dropped.
                        listener?.onItemClick(filterType)
                    },
                    {
                        binding.filterArrowImageview.animate().setDuration(200).rotation(90f)
                    }
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun showFilterDialog(filterLayout: FilterLayoutBinding, adapter: UnassignedHabitFilterAdapter) {
            filterLayout.filterArrowImageview.animate()
                .setDuration(200)
                .rotation(270f)
            BasicDialog.showOptionsDialog(
                adapter.fragmentManager,
                OptionItems.from(FilterType.entries.map { it.labelFor(TodoType.HABIT) }),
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
}
