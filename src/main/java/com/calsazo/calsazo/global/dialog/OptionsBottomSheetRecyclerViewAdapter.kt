/*
 * ListAdapter that renders OptionItem rows for the options bottom sheet and forwards row taps to
 * listener. Each row shows its text in the item's color and an icon only when one is set. Rows are
 * start- or center-aligned according to alignLeft, and DiffCallback keys them by text.
 */
package com.calsazo.calsazo.global.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.OptionsBottomsheetContentBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class OptionsBottomSheetRecyclerViewAdapter(
    private val alignLeft: Boolean
) : ListAdapter<OptionItem, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Taps do nothing while this is null.
     */
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: OptionItem)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates this holder type, so the check always passes.
        if (holder is OptionsBottomSheetViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.options_bottomsheet_content, parent, false)
        val binding = OptionsBottomsheetContentBinding.bind(view)
        return OptionsBottomSheetViewHolder(binding)
    }

    inner class OptionsBottomSheetViewHolder (
        private val binding: OptionsBottomsheetContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OptionItem) {
            item.icon?.let {
                binding.optionImageview.visibility = View.VISIBLE
                binding.optionImageview.setImageResource(it)
                // The icon takes the text color only when tintEnabled; otherwise its own colors
                // are kept.
                if (item.tintEnabled) {
                    binding.optionImageview.setColorFilter(
                        itemView.context.getColor(item.color)
                    )
                }
            }
            binding.optionLinearLayout.gravity = if (alignLeft) {
                Gravity.START
            } else {
                Gravity.CENTER
            }
            binding.optionTextview.text = item.text
            binding.optionTextview.setTextColor(itemView.context.getColor(item.color))
            binding.root.setOnThrottleClickListener {
                // The position is read at tap time, so it matches the row's current place even if
                // the list changed after binding.
                listener?.onItemClick(absoluteAdapterPosition, item)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<OptionItem>() {
        override fun areItemsTheSame(oldItem: OptionItem, newItem: OptionItem): Boolean {
            // Rows are matched by label, so two items with the same text count as the same row
            // when diffing.
            return oldItem.text == newItem.text
        }

        override fun areContentsTheSame(oldItem: OptionItem, newItem: OptionItem): Boolean {
            // OptionItem is a data class, so the hash covers all five fields; for example, giving
            // a row with the same text a new color normally yields a new hash and a rebind.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
