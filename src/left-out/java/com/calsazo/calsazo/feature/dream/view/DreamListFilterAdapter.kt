/*
 * Shows a single filter row whose label follows the view model's filterText flow and which opens
 * an options dialog listing every FilterType when tapped. The option index picked in the dialog is
 * mapped back to a FilterType, passed to the listener and logged as an analytics event. Closing
 * the dialog rotates the arrow back.
 */
package com.calsazo.calsazo.feature.dream.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.databinding.DreamListFilterBinding
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.dialog.OptionItems
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DreamListFilterAdapter(
    private val dreamListViewModel: DreamListViewModel,
    private val fragmentManager: FragmentManager?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onFilterSelected(filterType: FilterType)
    }

    var listener: OnItemClickListener? = null

    /**
     * There is always one row, the filter bar.
     */
    override fun getItemCount(): Int = 1

    inner class DreamListFilterViewHolder(private val binding: DreamListFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            with(binding.dreamListFilterLayout) {
                // Collection runs in the view model's scope rather than the view's, and each bind
                // call starts a new collector; collectLatest writes each emitted text into the
                // label.
                dreamListViewModel.viewModelScope.launch {
                    dreamListViewModel.filterText.collectLatest { filterType ->
                        filterTextview.text = filterType
                    }
                }
                binding.root.setOnClickListener {
                    // Arrow points up while the options dialog is open and back down when it closes
                    filterArrowImageview.animate().setDuration(200).rotation(270f)
                    BasicDialog.showOptionsDialog(
                        fragmentManager,
                        OptionItems.create(FilterType.entries.map { it.filterType }),
                        {
                            // Here it is the chosen option's index, so index 1 selects the second
                            // entry; the option list and this lookup must use the same ordering.
                            val selectedType = FilterType.entries[it]
                            listener?.onFilterSelected(selectedType)
                            val bundle = Bundle()
                            // The selected type's apiValue is sent under the "view_type" key with
                            // the toggle click event.
                            bundle.putString("view_type", selectedType.apiValue)
                            CalsazoEventManager.logEvent(bundle, "click_btn_dreamview_toggle")
                        },
                        {
                            // Rotations are absolute angles, not deltas, so opening and closing
                            // the dialog repeatedly always lands the arrow back at 90 degrees.
                            filterArrowImageview.animate().setDuration(200).rotation(90f)
                        }
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = DreamListFilterViewHolder(
        DreamListFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as DreamListFilterViewHolder).bind()
}
