/*
 * A ListAdapter over SelectableBoardType rows whose selection is stored in the items themselves.
 * Tapping an enabled row builds a new list in which only that category is flagged and submits it.
 * Because the item is a data class, the diff then rebinds only the rows whose flag changed. bind
 * derives the text colours, card stroke, background, check image and clickability from the item
 * and from dreamGoalSize, which is fixed at construction.
 */
package com.calsazo.calsazo.feature.feed.view.create

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.calsazo.databinding.FeedNewPostCategoryRecyclerviewContentBinding

/**
 * Board types to post under, one of them picked. Without any dream (dreamGoalSize 0) the
 * user-plans board can't be picked and is greyed.
 */
class BoardTypeSelectRecyclerViewAdapter(
    private val dreamGoalSize: Int,
) : ListAdapter<SelectableBoardType, BoardTypeSelectRecyclerViewAdapter.ViewHolder>(DiffCallback()) {

    interface OnItemClickListener {
        fun onItemClick(category: SelectableBoardType)
    }

    /**
     * Null until set; select still updates the list without it and only skips the callback.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class ViewHolder(private val binding: FeedNewPostCategoryRecyclerviewContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SelectableBoardType) {
            val category = item.category
            // Shows the enum's toString, which is the constant's name unless BoardType overrides
            // it.
            binding.feedNewPostCategoryRecyclerviewContentTitleTextview.text = category.boardType.toString()
            binding.feedNewPostCategoryRecyclerviewContentDescriptionTextview.text = category.description

            // Example: with dreamGoalSize 0 the USER_PLANS row is disabled; with dreamGoalSize 2
            // no row is. No other board type is ever disabled, whatever the size.
            val isDisabled = dreamGoalSize == 0 && category.boardType == BoardType.USER_PLANS
            // Only the text colour marks a disabled row; the stroke, background and check image
            // below still follow isSelected.
            val textColor = if (isDisabled) Color.parseColor("#DADADA") else Color.BLACK
            binding.feedNewPostCategoryRecyclerviewContentTitleTextview.setTextColor(textColor)
            binding.feedNewPostCategoryRecyclerviewContentDescriptionTextview.setTextColor(textColor)

            // The selected row gets a 1 px card stroke and every other row gets none.
            binding.feedNewPostCategoryRecyclerviewContentCardview.strokeWidth = if (item.isSelected) 1 else 0
            binding.feedNewPostCategoryRecyclerviewContentCardview.setCardBackgroundColor(
                if (item.isSelected) Color.parseColor("#FFF5F3") else Color.WHITE
            )
            binding.feedNewPostCategoryRecyclerviewContentImageview.visibility =
                if (item.isSelected) View.VISIBLE else View.GONE

            if (isDisabled) {
                // Clearing is needed because holders are recycled; a holder last bound to an
                // enabled row would otherwise keep its old select lambda.
                itemView.setOnClickListener(null)
            } else {
                // The captured item may later be stale in its isSelected flag, but select matches
                // rows by category, so the right row is still picked.
                itemView.setOnClickListener { select(item) }
            }
        }
    }

    // Only one row is picked at a time: the tapped row becomes the picked one.
    private fun select(item: SelectableBoardType) {
        // Example: [A picked, B, C] with a tap on C becomes [A, B, C picked]; the diff finds that
        // only A and C changed and rebinds those two.
        submitList(currentList.map { it.copy(isSelected = it.category == item.category) })
        // The listener gets a copy marked selected even if the tapped item was bound unselected,
        // because ListAdapter may apply the submitted list asynchronously after its diff.
        listener?.onItemClick(item.copy(isSelected = true))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            FeedNewPostCategoryRecyclerviewContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<SelectableBoardType>() {
        override fun areItemsTheSame(oldItem: SelectableBoardType, newItem: SelectableBoardType): Boolean {
            // Rows are matched by board type alone, so two categories sharing a boardType would be
            // treated as the same row.
            return oldItem.category.boardType == newItem.category.boardType
        }

        override fun areContentsTheSame(oldItem: SelectableBoardType, newItem: SelectableBoardType): Boolean {
            // Data class equality covers both the category and isSelected, so a change in either
            // one rebinds the row.
            return oldItem == newItem
        }
    }
}
