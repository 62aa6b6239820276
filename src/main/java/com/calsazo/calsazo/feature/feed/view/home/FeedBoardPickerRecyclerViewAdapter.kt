/*
 * Lists feed categories for a picker, each row showing a title and a description. ListAdapter
 * diffs submitted lists with DiffCallback, and onBindViewHolder fills each row from the category
 * at its position. A row's title comes from the category's section, or from its board type when
 * the section is neither HOME nor HOT. Row clicks go to one optional listener that is stored on
 * the adapter and shared by all rows.
 */
package com.calsazo.calsazo.feature.feed.view.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.post.model.FeedMainViewPagerCategory
import com.calsazo.domain.feature.post.model.Section
import com.calsazo.calsazo.databinding.FeedMainCategoryPickerRecyclerviewContentBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class FeedBoardPickerRecyclerViewAdapter(diffCallback: DiffUtil.ItemCallback<FeedMainViewPagerCategory>)
    : ListAdapter<FeedMainViewPagerCategory, RecyclerView.ViewHolder>(diffCallback) {

    class DiffCallback : DiffUtil.ItemCallback<FeedMainViewPagerCategory>() {
        override fun areItemsTheSame(oldItem: FeedMainViewPagerCategory, newItem: FeedMainViewPagerCategory): Boolean {
            // Two entries count as the same item when their hash codes match, and as having the
            // same contents when their ids match.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: FeedMainViewPagerCategory, newItem: FeedMainViewPagerCategory): Boolean {
            return oldItem.id == newItem.id
        }
    }

    interface OnItemClickListener {
        fun onItemClick()
    }

    /**
     * Stays null until setOnItemClickListener is called; clicks before that do nothing.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class FeedMainCategoryPickerViewHolder(private val binding: FeedMainCategoryPickerRecyclerviewContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: FeedMainViewPagerCategory) {
            // For example, HOME gives "For You", HOT gives "Hot", and any other section shows the
            // board type's toString() text.
            binding.feedMainCategoryPickerRecyclerviewContentTitleTextview.text =
                if (category.section == Section.HOME) { "For You" }
                else { if (category.section == Section.HOT) { "Hot" } else { category.boardType.toString() } }
            binding.feedMainCategoryPickerRecyclerviewContentDescriptionTextview.text = category.description

            // The listener is read when the click happens, so one set after binding still gets the
            // event; onItemClick passes no position or category.
            itemView.setOnThrottleClickListener {
                listener?.onItemClick()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FeedMainCategoryPickerRecyclerviewContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeedMainCategoryPickerViewHolder(binding)
    }

    /**
     * onCreateViewHolder always builds this holder type, and the when has no other branch, so any
     * other holder would be left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeedMainCategoryPickerViewHolder -> {
                val category = getItem(position)
                holder.bind(category)
            }
        }
    }
}
