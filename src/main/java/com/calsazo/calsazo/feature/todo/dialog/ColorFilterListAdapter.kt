/*
 * ListAdapter of SelectableColor rows whose selection lives in the items themselves. select and
 * clearSelection submit a copied list with isSelected rewritten, then notify the listener. Each
 * row paints its colour, shows isSelected through the view's selected state and calls select when
 * tapped. DiffUtil matches rows by hex string and compares whole items, so a selection change
 * rebinds only the rows whose flag flipped.
 */
package com.calsazo.calsazo.feature.todo.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ColorFilterListContentBinding

/**
 * A row of selectable colors (ColorSelectBottomSheet's basic and premium lists). A tap marks that
 * color as the only selected one and reports it; clearSelection unmarks all.
 */
class ColorFilterListAdapter :
    ListAdapter<SelectableColor, ColorFilterListAdapter.ColorFilterViewHolder>(ColorFilterDiffCallback()) {

    interface OnClickListener {
        fun onColorSelected(color: SelectableColor)
        fun onSelectionCleared()

        /** A tap on a color (the click dispatcher's name for onColorSelected). */
        fun onClick(color: SelectableColor) = onColorSelected(color)
    }

    /**
     * Optional: with no listener set, taps still update the selection.
     */
    private var listener: OnClickListener? = null

    val onClickListener: OnClickListener?
        get() = listener

    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    /**
     * Every item keeps its place and only loses its flag, so the rows stay in the same order.
     */
    fun clearSelection() {
        submitList(currentList.map { it.copy(isSelected = false) })
        listener?.onSelectionCleared()
    }

    /**
     * Matching is exact on the hex string. With [#111111, #222222, #333333], tapping #222222 gives
     * the flags [false, true, false]. The listener fires at once, while submitList's diff may
     * still be pending, so currentList can briefly lag behind.
     */
    private fun select(color: SelectableColor) {
        submitList(currentList.map { it.copy(isSelected = it.colorHexString == color.colorHexString) })
        listener?.onColorSelected(color)
    }

    /**
     * Inner, so a row's click can reach the adapter's private select.
     */
    inner class ColorFilterViewHolder(
        private val binding: ColorFilterListContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(color: SelectableColor) {
            binding.root.setBackgroundColor(CalsazoApplication.parseColorString(color.colorHexString))
            binding.root.isSelected = color.isSelected
            binding.root.contentDescription = color.colorName
            // The captured item's isSelected may be stale after a resubmit, but select compares
            // only the hex string, so that does not matter.
            binding.root.setOnClickListener { select(color) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorFilterViewHolder {
        val binding = ColorFilterListContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ColorFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ColorFilterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Identity is the hex string and contents are whole-item equality, so a flipped isSelected
     * counts as a changed row.
     */
    class ColorFilterDiffCallback : DiffUtil.ItemCallback<SelectableColor>() {
        override fun areItemsTheSame(oldItem: SelectableColor, newItem: SelectableColor): Boolean =
            oldItem.colorHexString == newItem.colorHexString

        override fun areContentsTheSame(oldItem: SelectableColor, newItem: SelectableColor): Boolean =
            oldItem == newItem
    }
}
