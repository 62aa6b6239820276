/*
 * A single-row RecyclerView adapter that shows the current filter label from
 * DreamListViewModel.currentFilterType and opens an options dialog when tapped. The view holder
 * runs a collection job in the view model's scope only while the row is attached to the window:
 * attaching starts it and detaching cancels it. Picking an option passes the matching FilterType
 * to the listener and logs an analytics event. The arrow icon turns to 270 degrees when the dialog
 * opens and back to 90 in the dialog's second callback.
 */
package com.calsazo.calsazo.feature.dream.view.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.databinding.DreamListFilterBinding
import com.calsazo.calsazo.databinding.FilterLayoutBinding
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.OptionItems
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DreamListFilterAdapter(
    private val dreamListViewModel: DreamListViewModel,
    private val fragmentManager: FragmentManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onFilterSelected(filterType: FilterType)
    }

    private var listener: OnItemClickListener? = null
    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DreamListFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DreamListFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DreamListFilterViewHolder).bind()
    }

    inner class DreamListFilterViewHolder(private val binding: DreamListFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This holds the running collector, or null when none runs. The attach listener relies on
         * null to avoid starting a second collector.
         */
        private var job: Job? = null

        init {
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // This restarts collection when a row that a detach had stopped comes back
                    // without a new onBindViewHolder call.
                    if (job == null) bind()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // viewModelScope lives longer than the view, so without this cancel the
                    // collector would keep writing text into a detached row.
                    job?.cancel()
                    job = null
                }
            })
        }

        fun bind() {
            binding.dreamListFilterLayout.apply {
                // Cancelling first means repeated binds leave only one collector running.
                job?.cancel()
                job = dreamListViewModel.viewModelScope.launch {
                    dreamListViewModel.currentFilterType.collectLatest {
                        filterTextview.text = it
                    }
                }
            }
            binding.root.setOnClickListener {
                // Passing the outer adapter lets the companion function reach fragmentManager and
                // the listener.
                showFilterDialog(binding.dreamListFilterLayout, this@DreamListFilterAdapter)
            }
        }
    }

    companion object {
        @JvmStatic
        fun showFilterDialog(binding: FilterLayoutBinding, adapter: DreamListFilterAdapter) {
            // Rotation is an absolute angle, so repeated taps end at 270 degrees instead of adding
            // up.
            binding.filterArrowImageview.animate()
                .setDuration(200L)
                .rotation(270f)
            BasicDialog.showOptionsDialog(
                adapter.fragmentManager,
                OptionItems.from(FilterType.entries.map { it.filterType }),
                {
                    // The dialog gives back a position. It maps back through FilterType.entries, the
                    // same list the options were built from, so both must keep the same order.
                    val filterType = FilterType.entries[it]
                    adapter.listener?.onFilterSelected(filterType)
                    // The mapping gives a lowercase analytics value, for example ACHIEVED becomes
                    // "achieved". The when covers every entry, so adding a FilterType requires a
                    // value here.
                    val viewType = when (filterType) {
                        FilterType.VIEW_ALL -> "all"
                        FilterType.ONGOING -> "ongoing"
                        FilterType.ACHIEVED -> "achieved"
                    }
                    val bundle = Bundle().apply {
                        putString("view_type", viewType)
                    }
                    // The event is logged only after the listener has been told about the choice,
                    // and with no listener it is still logged.
                    CalsazoEventManager.logEvent("click_btn_dreamview_toggle", bundle)
                },
                {
                    // This returns the arrow to its resting 90 degrees over 200 ms.
                    binding.filterArrowImageview.animate()
                        .setDuration(200)
                        .rotation(90f)
                }
            )
        }
    }
}
