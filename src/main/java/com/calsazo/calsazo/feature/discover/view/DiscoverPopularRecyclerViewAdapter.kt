/*
 * Feeds a looping pager of popular discover dreams. The adapter reports an effectively unlimited
 * item count and maps each pager position back onto the submitted list by remainder, so scrolling
 * wraps around the items. Each bind fills in the image, description, started count and category.
 * It also attaches a throttled click handler that reports the view and the dream to the registered
 * listener. DiffCallback decides which items the ListAdapter treats as changed when a new list is
 * submitted.
 */
package com.calsazo.calsazo.feature.discover.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsazo.domain.feature.discover.model.DiscoverDream
import com.calsazo.domain.global.util.StringUtil
import com.calsazo.domain.global.util.StringUtil.formatCompactNumber
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DiscoverPopularViewpagerContentBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.BindingAdapters.loadImage
import com.calsazo.calsazo.global.setOnThrottleClickListener

class DiscoverPopularRecyclerViewAdapter(diffCallback: DiffUtil.ItemCallback<Any>) :
    ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {
    interface OnItemClickListener {
        fun onItemClick(
            view: View,
            discoverDream: DiscoverDream
        )
    }

    // Practically endless so the pager can loop over the items
    override fun getItemCount() = Integer.MAX_VALUE

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DiscoverPopularViewPagerViewHolder
        // With an empty list nothing is bound, which also keeps the remainder from dividing by
        // zero. With 3 items, position 7 shows item 7 % 3 = 1.
        if (currentList.isNotEmpty()) {
            holder.bind(getItem(position % currentList.size) as DiscoverDream)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.discover_popular_viewpager_content, parent, false)
        return DiscoverPopularViewPagerViewHolder(
            DiscoverPopularViewpagerContentBinding.bind(viewHolder)
        )
    }

    inner class DiscoverPopularViewPagerViewHolder(private val binding: DiscoverPopularViewpagerContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(discoverDream: DiscoverDream) {
            binding.apply {
                discoverPopularImageview.loadImage(discoverDream.image, null)

                discoverPopularDescription.text = discoverDream.description
                // referenceCount is shortened by formatCompactNumber before the fixed suffix is
                // added.
                discoverPopularUsersStarted.text = discoverDream.referenceCount.formatCompactNumber() + " user started"
                discoverPopularCategoryTextview.text =
                    com.calsazo.calsazo.global.util.StringUtil.capitalize(discoverDream.category)

                // The handler is attached only while the holder is tied to an adapter position.
                // The listener itself is read at tap time, so a tap does nothing while no listener
                // is set.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    itemView.setOnThrottleClickListener {
                        listener?.onItemClick(
                            itemView,
                            discoverDream
                        )
                    }
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Items are matched by seq, so a dream keeps its identity across submitted lists even if
         * its other fields change.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as DiscoverDream
            newItem as DiscoverDream
            return oldItem.seq == newItem.seq
        }

        /**
         * Contents count as unchanged when both hash codes match, and that decides whether a
         * matched item is rebound.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as DiscoverDream
            newItem as DiscoverDream
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
