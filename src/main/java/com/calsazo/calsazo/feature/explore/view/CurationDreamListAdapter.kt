/*
 * Shows the dreams of one curated list post as rows, each with an image, a description and a
 * reference count prefixed with "+". Row taps and add-button taps are reported through
 * buttonClickListener. CurationAdapter creates one instance per bound list post, sets the listener
 * to relay clicks outward, and submits the post's dreams.
 */
package com.calsazo.calsazo.feature.explore.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.calsazo.domain.feature.discover.model.DiscoverDream
import com.calsazo.domain.global.util.StringUtil.formatCompactNumber
import com.calsazo.calsazo.databinding.ExploreCuratedDreamListContentBinding
import com.calsazo.calsazo.global.BindingAdapters.loadImage
import com.calsazo.calsazo.global.setOnThrottleClickListener

class CurationDreamListAdapter(diffCallback: DiffUtil.ItemCallback<DiscoverDream>) :
    ListAdapter<DiscoverDream, ViewHolder>(diffCallback) {

    /**
     * Read when a click happens, not at bind time; while it is null, clicks are dropped.
     */
    var buttonClickListener: OnButtonClickListener? = null

    interface OnButtonClickListener {
        fun onDreamClick(dream: DiscoverDream)
        fun onDreamAddClick(dream: DiscoverDream)
    }

    inner class CurationDreamListViewHolder(private val binding: ExploreCuratedDreamListContentBinding) :
        ViewHolder(binding.root) {

        /**
         * Both click listeners are set again on every bind, so a recycled holder reports the dream
         * that is bound now rather than an earlier one.
         */
        fun bind(dream: DiscoverDream) {
            binding.run {
                curatedDreamListImageView.loadImage(imageUrl = dream.image, resizeSize = 400)
                curatedDreamListDescriptionTextView.text = dream.description
                // Builds the count label as "+" followed by the compacted reference count.
                curatedDreamListReferenceCountTextView.text = buildString {
                    append("+")
                    append(dream.referenceCount.formatCompactNumber())
                }

                // dream click listener
                root.setOnThrottleClickListener {
                    buttonClickListener?.onDreamClick(dream)
                }

                // add dream button click listener
                curatedDreamListAddCardView.setOnThrottleClickListener {
                    // The add card has its own listener, so a tap on it reports onDreamAddClick
                    // instead of the row's onDreamClick.
                    buttonClickListener?.onDreamAddClick(dream)
                }

            }
        }
    }

    /**
     * Items count as the same only when fully equal, while contents are compared by seq alone.
     */
    class DiffCallback : DiffUtil.ItemCallback<DiscoverDream>() {
        override fun areItemsTheSame(oldItem: DiscoverDream, newItem: DiscoverDream): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DiscoverDream, newItem: DiscoverDream): Boolean {
            return oldItem.seq == newItem.seq
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ExploreCuratedDreamListContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CurationDreamListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only CurationDreamListViewHolder; any
        // other holder type would throw ClassCastException.
        holder as CurationDreamListViewHolder
        val item = getItem(position)
        item?.let {
            holder.bind(item)
        }
    }

}
