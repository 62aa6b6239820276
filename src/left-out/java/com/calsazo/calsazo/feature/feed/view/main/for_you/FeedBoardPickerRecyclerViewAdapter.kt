/*
 * Shows feed categories as selectable cards: EP and HOT sections get fixed titles and other
 * sections show their board type. The adapter holds one selection that every view holder reads
 * while binding. A tap records that row as selected, rebinds every row so only it is highlighted,
 * and then reports the item and its position to the listener set through setOnItemClickListener.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsazo.domain.feature.feed.model.FeedMainViewPagerCategory
import com.calsazo.domain.feature.post.model.Section
import com.calsazo.calsazo.databinding.FeedMainCategoryPickerRecyclerviewContentBinding
import com.calsazo.calsazo.global.onThrottleClick

import javax.inject.Inject

class FeedBoardPickerRecyclerViewAdapter @Inject constructor() :
    ListAdapter<FeedMainViewPagerCategory, RecyclerView.ViewHolder>(DiffCallback()) {

    private var listener: OnItemClickListener? = null
    /**
     * Null means no card is highlighted; bind compares each item to this with equals.
     */
    private var selectedItem: FeedMainViewPagerCategory? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FeedMainCategoryPickerRecyclerviewContentBinding.inflate(inflater, parent, false)
        return FeedMainCategoryPickerViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is FeedMainCategoryPickerViewHolder -> {
                // Only this holder type is ever created, so every bound position takes this
                // branch.
                holder.bind(getItem(position))
            }
        }

    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class FeedMainCategoryPickerViewHolder(
        private val binding: FeedMainCategoryPickerRecyclerviewContentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once from the freshly inflated layout, before any highlight is applied, so a
         * recycled holder can restore the layout's own colors when it is rebound to an unselected
         * item.
         */
        private val defaultCardColor = binding.feedMainCategoryPickerRecyclerviewContentCardview.cardBackgroundColor.defaultColor
        private val defaultTitleColor = binding.feedMainCategoryPickerRecyclerviewContentTitleTextview.currentTextColor

        fun bind(item: FeedMainViewPagerCategory) {

            // EP gives "For You", HOT gives "Hot", and any other section falls back to the board
            // type's string form.
            binding.feedMainCategoryPickerRecyclerviewContentTitleTextview.text =
                if (item.section == Section.EP) "For You"
                else if (item.section == Section.HOT) "Hot"
                else item.boardType.toString()

            binding.feedMainCategoryPickerRecyclerviewContentDescriptionTextview.text = item.description

            // Only the last tapped category is highlighted; every other bind restores the defaults.
            val selected = item == selectedItem
            binding.feedMainCategoryPickerRecyclerviewContentCardview.setCardBackgroundColor(if (selected) Color.parseColor("#FFF5F3") else defaultCardColor)
            binding.feedMainCategoryPickerRecyclerviewContentTitleTextview.setTextColor(if (selected) Color.parseColor("#FF5E2A") else defaultTitleColor)
            // A 1-pixel outline marks the selected card; 0 removes it on every other bind.
            binding.feedMainCategoryPickerRecyclerviewContentCardview.strokeWidth = if (selected) 1 else 0

            itemView.onThrottleClick {
                // Rebinding every row moves the highlight here and clears the earlier one.
                selectedItem = item
                notifyItemRangeChanged(0, itemCount)
                // The position is read at tap time, so it reflects any changes to the list made
                // after binding.
                listener?.onItemClick(item, bindingAdapterPosition)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: FeedMainViewPagerCategory, position: Int)
    }

    class DiffCallback : DiffUtil.ItemCallback<FeedMainViewPagerCategory>() {
        override fun areItemsTheSame(
            oldItem: FeedMainViewPagerCategory,
            newItem: FeedMainViewPagerCategory
        ): Boolean {
            // Identity here is full equality of the items, while content equality compares only
            // their ids.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FeedMainViewPagerCategory,
            newItem: FeedMainViewPagerCategory
        ): Boolean {
            return oldItem.id == newItem.id
        }

    }
}
