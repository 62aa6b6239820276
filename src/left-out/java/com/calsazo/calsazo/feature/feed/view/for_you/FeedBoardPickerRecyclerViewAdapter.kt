/*
 * Shows feed categories as cards, highlights the one last tapped and reports each tap to a single
 * registered listener. The adapter holds the selected item as shared state: each view holder reads
 * it while binding and writes it on click, after which every row is rebound so only the new
 * selection stays highlighted. List updates go through ListAdapter, which uses DiffCallback to
 * match rows by id and compare their contents.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.post.model.FeedMainViewPagerCategory
import com.calsazo.domain.feature.post.model.Section
import com.calsazo.calsazo.databinding.FeedMainCategoryPickerRecyclerviewContentBinding
import com.calsazo.calsazo.global.onThrottleClick
import javax.inject.Inject

/**
 * Created by injection with no arguments, so the click listener has to be attached afterwards
 * through setOnItemClickListener.
 */
class FeedBoardPickerRecyclerViewAdapter @Inject constructor()
    : ListAdapter<FeedMainViewPagerCategory, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Stays null until set; clicks before that still move the highlight but notify nobody.
     */
    private var listener: OnItemClickListener? = null
    /**
     * Written only by a row click and compared with equals in bind; while it is null no row is
     * highlighted.
     */
    private var selectedItem: FeedMainViewPagerCategory? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = FeedMainCategoryPickerRecyclerviewContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FeedMainCategoryPickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only this holder type is ever created, so any other holder is left unbound.
        when (holder) {
            is FeedMainCategoryPickerViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    inner class FeedMainCategoryPickerViewHolder(
        private val binding: FeedMainCategoryPickerRecyclerviewContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once when the holder is created, before any bind changes them, so a recycled row
         * that was highlighted can be reset to the layout's own colors.
         */
        private val defaultCardColor = binding.feedMainCategoryPickerRecyclerviewContentCardview.cardBackgroundColor.defaultColor
        private val defaultTitleColor = binding.feedMainCategoryPickerRecyclerviewContentTitleTextview.currentTextColor

        fun bind(item: FeedMainViewPagerCategory) {
            // Sections EP and HOT get fixed titles; any other section shows the board type's
            // string form.
            binding.feedMainCategoryPickerRecyclerviewContentTitleTextview.text =
                if (item.section == Section.EP) "For You"
                else if (item.section == Section.HOT) "Hot"
                else item.boardType.toString()
            binding.feedMainCategoryPickerRecyclerviewContentDescriptionTextview.text =
                item.description

            // Only the last tapped category is highlighted; every other bind restores the defaults.
            val selected = item == selectedItem
            binding.feedMainCategoryPickerRecyclerviewContentCardview.setCardBackgroundColor(
                if (selected) Color.parseColor("#FFF5F3") else defaultCardColor
            )
            binding.feedMainCategoryPickerRecyclerviewContentTitleTextview.setTextColor(
                if (selected) Color.parseColor("#FF5E2A") else defaultTitleColor
            )
            binding.feedMainCategoryPickerRecyclerviewContentCardview.strokeWidth = if (selected) 1 else 0

            // Rebinding every row moves the highlight here and clears the earlier one, then the
            // listener is notified
            itemView.onThrottleClick {
                selectedItem = item
                notifyItemRangeChanged(0, itemCount)
                // Reports the holder's adapter position at the moment of the tap, not the position
                // passed to bind.
                listener?.onItemClick(item, bindingAdapterPosition)
            }
        }
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(item: FeedMainViewPagerCategory, position: Int)
    }

    class DiffCallback : DiffUtil.ItemCallback<FeedMainViewPagerCategory>() {
        override fun areContentsTheSame(
            oldItem: FeedMainViewPagerCategory,
            newItem: FeedMainViewPagerCategory
        ): Boolean {
            // Contents count as unchanged when hash codes are equal, so a row is rebound only when
            // the new item's hash differs.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areItemsTheSame(
            oldItem: FeedMainViewPagerCategory,
            newItem: FeedMainViewPagerCategory
        ): Boolean {
            // Items with the same id are treated as the same row, so they are updated or moved
            // rather than removed and inserted.
            return oldItem.id == newItem.id
        }

    }

}
