/*
 * Builds the colour filter sheet in onCreateView. The adapter is created and given the listener
 * stored by setColorSelectedListener, then placed in a horizontal RecyclerView that is added to
 * the layout root.
 */
package com.calsazo.calsazo.feature.todo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ColorFilterBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Written from its caller (TodoClickEventCollector): the todo tab's colour filter. Shows the
 * colours of "allColors" with "currentSelectedColor" marked; a tap filters by that colour.
 */
@AndroidEntryPoint
class ColorFilterBottomSheet : Hilt_ColorFilterBottomSheet(R.layout.color_filter_bottom_sheet) {

    /**
     * Must be set before onCreateView runs. It reaches the adapter only there, so a later call
     * does not affect the list already shown.
     */
    private var listener: ColorFilterListAdapter.OnClickListener? = null

    fun setColorSelectedListener(listener: ColorFilterListAdapter.OnClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ColorFilterBottomSheetBinding.inflate(inflater, container, false)
        val adapter = ColorFilterListAdapter()
        listener?.let { adapter.setOnClickListener(it) }
        // Matching ignores case, so "#ABCDEF" marks "#abcdef". A missing "currentSelectedColor"
        // marks no colour, and a missing "allColors" gives an empty row.
        val selected = arguments?.getString("currentSelectedColor")
        adapter.submitList(arguments?.getStringArrayList("allColors").orEmpty().map {
            // The hex string fills both of the first two fields.
            SelectableColor(it, it, it.equals(selected, ignoreCase = true))
        })
        (binding.root as ViewGroup).addView(RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        })
        return binding.root
    }
}
