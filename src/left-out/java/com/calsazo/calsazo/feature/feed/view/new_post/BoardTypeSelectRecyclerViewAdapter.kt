/*
 * Shows the board categories for a new post as cards and tracks a single selected category,
 * reporting selection changes through OnItemClickListener. Each bind fetches the current dream
 * count from DreamListViewModel off the main thread and then either greys out USER_PLANS (when
 * there are no dreams) or styles the card and installs a click handler. The selection fields are
 * shared by every holder: the click handlers and the preselection step write them, and
 * initCardView reads selectedItemPosition to choose each card's style. The boardType passed in is
 * marked as selected when its row is bound.
 */
package com.calsazo.calsazo.feature.feed.view.new_post

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.FeedMainViewPagerCategory
import com.calsazo.calsazo.databinding.FeedNewPostCategoryRecyclerviewContentBinding
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.google.android.material.card.MaterialCardView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * boardType is the category to preselect; null preselects nothing, because no item's boardType is
 * compared equal to it.
 */
class BoardTypeSelectRecyclerViewAdapter(
    private val dreamListViewModel: DreamListViewModel,
    private val boardType: BoardType?,
) :
    ListAdapter<FeedMainViewPagerCategory, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * For a click that changes the selection, onItemClick comes first, then onUnSelectCLick for
     * the previous item if there was one, then onSelectCLick for the new item.
     */
    interface OnItemClickListener {
        fun onItemClick(isSelected: Boolean, item: FeedMainViewPagerCategory, position: Int)
        fun onSelectCLick(item: FeedMainViewPagerCategory, position: Int)
        fun onUnSelectCLick(item: FeedMainViewPagerCategory, position: Int)
    }

    private var listener: OnItemClickListener? = null

    /**
     * These four fields describe the one current selection and are cleared together; a
     * selectedItemPosition of -1 means nothing is selected.
     */
    var selectedItem: FeedMainViewPagerCategory? = null
    var selectedLayout: MaterialCardView? = null
    var selectedFireImageView: ImageView? = null
    var selectedItemPosition = -1

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class FeedNewPostCategoryViewHolder(private val binding: FeedNewPostCategoryRecyclerviewContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so that rebinding a recycled holder can cancel the earlier lookup before it applies
         * its result to a different item.
         */
        private var bindJob: Job? = null

        /**
         * Styling follows selectedItemPosition only at bind time; the click handler below updates
         * the fields but does not restyle any card itself.
         */
        private fun initCardView(position: Int) {
            if (position == selectedItemPosition) {
                binding.feedNewPostCategoryRecyclerviewContentCardview.strokeWidth = 1
                binding.feedNewPostCategoryRecyclerviewContentCardview.setCardBackgroundColor(
                    Color.parseColor("#FFF5F3")
                )
                binding.feedNewPostCategoryRecyclerviewContentImageview.visibility = View.VISIBLE
            } else {
                binding.feedNewPostCategoryRecyclerviewContentCardview.strokeWidth = 0
                binding.feedNewPostCategoryRecyclerviewContentCardview.setCardBackgroundColor(
                    Color.WHITE
                )
                binding.feedNewPostCategoryRecyclerviewContentImageview.visibility = View.GONE
            }
        }

        fun bind(
            item: FeedMainViewPagerCategory,
        ) {
            binding.apply {
                // The title is the enum constant's toString(), so with the default enum toString
                // USER_PLANS would be shown as "USER_PLANS".
                val boardTypeString = item.boardType.toString()

                feedNewPostCategoryRecyclerviewContentTitleTextview.text = boardTypeString
                feedNewPostCategoryRecyclerviewContentDescriptionTextview.text = item.description

                bindJob?.cancel()
                // The dream count is read on Dispatchers.IO, and the views are touched only after
                // control returns to Dispatchers.Main.
                bindJob = CoroutineScope(Dispatchers.Main).launch {
                    val currentDreamCount = withContext(Dispatchers.IO) {
                        dreamListViewModel.getCurrentDreams().size
                    }
                    // Only USER_PLANS with zero dreams takes this branch; no click listener is set
                    // here, so a freshly created holder in this state ignores taps.
                    if (currentDreamCount == 0 && item.boardType == BoardType.USER_PLANS) {
                        // User PLAN 카테고리 선택 불가능 상태
                        feedNewPostCategoryRecyclerviewContentTitleTextview.setTextColor(Color.parseColor("#DADADA"))
                        feedNewPostCategoryRecyclerviewContentDescriptionTextview.setTextColor(
                            Color.parseColor("#DADADA")
                        )
                    } else {
                        // 나머지 카테고리 선택 가능 상태
                        initCardView(bindingAdapterPosition)

                        // Positions are read from bindingAdapterPosition at click time, not
                        // captured at bind, so they stay right after the list shifts.
                        itemView.setOnClickListener {
                            if (selectedItemPosition == bindingAdapterPosition) {
                                // 이미 클릭된 아이템을 클릭한 경우
                                // 클릭된 상태를 해제합니다.
                                listener?.onItemClick(
                                    false,
                                    item,
                                    bindingAdapterPosition
                                )
                                // selectedItem!! relies on selectedItem being non-null whenever
                                // selectedItemPosition matches a real row, which both places that
                                // set a position guarantee.
                                listener?.onUnSelectCLick(
                                    selectedItem!!,
                                    selectedItemPosition,
                                )
                                selectedItem = null
                                selectedItemPosition = -1
                                selectedLayout = null
                                selectedFireImageView = null
                            } else {  // 다른 아이템을 클릭한 경우
                                // Example: with row 2 selected, tapping row 4 sends
                                // onItemClick(true, row 4), then onUnSelectCLick(row 2, 2), then
                                // onSelectCLick(row 4, 4).
                                listener?.onItemClick(
                                    true,
                                    item,
                                    bindingAdapterPosition
                                )
                                // unSelected -> remove current selected
                                // 기존의 클릭된 아이템이 있다면 해당 아이템의 클릭된 상태를 해제합니다.
                                if (selectedItemPosition >= 0 || selectedLayout != null) {
                                    // Unselect any previous selection
                                    listener?.onUnSelectCLick(
                                        selectedItem!!,
                                        selectedItemPosition,
                                    )
                                }
                                // selected -> add new selected item
                                selectedItem = item
                                selectedItemPosition = bindingAdapterPosition
                                // The selected card and image views are kept so the listener can
                                // reach the views of the selected row.
                                selectedLayout = binding.feedNewPostCategoryRecyclerviewContentCardview
                                selectedFireImageView = binding.feedNewPostCategoryRecyclerviewContentImageview

                                // 리스너 호출
                                listener?.onSelectCLick(
                                    item,
                                    bindingAdapterPosition,
                                )
                            }
                        }
                    }

                    // Runs after either branch, so the preselected type is recorded and announced
                    // even if it is the greyed-out USER_PLANS; it also runs again each time that
                    // row is rebound.
                    if (boardType == item.boardType) {
                        selectedItem = item
                        selectedItemPosition = bindingAdapterPosition
                        selectedLayout = binding.feedNewPostCategoryRecyclerviewContentCardview
                        selectedFireImageView = binding.feedNewPostCategoryRecyclerviewContentImageview

                        // 리스너 호출
                        listener?.onSelectCLick(
                            item,
                            bindingAdapterPosition,
                        )
                    }
                }

            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FeedNewPostCategoryViewHolder(
            FeedNewPostCategoryRecyclerviewContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeedNewPostCategoryViewHolder -> {
                // Only the one holder type is created, so the when has a single case.
                holder.bind(getItem(position))
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<FeedMainViewPagerCategory>() {
        override fun areItemsTheSame(
            oldItem: FeedMainViewPagerCategory,
            newItem: FeedMainViewPagerCategory
        ): Boolean {
            // Rows are matched by id, so DiffUtil treats an item whose id is unchanged as the same
            // row even if its other fields differ.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: FeedMainViewPagerCategory,
            newItem: FeedMainViewPagerCategory
        ): Boolean {
            // Contents are compared by hashCode, so two items whose hash codes collide count as
            // unchanged and are not rebound.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
