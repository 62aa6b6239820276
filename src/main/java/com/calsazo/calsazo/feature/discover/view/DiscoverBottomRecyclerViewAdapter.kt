/*
 * Shows discover dreams in a RecyclerView with one of two card layouts, large or small, chosen for
 * every row from a stored preference. Lists are handed to ListAdapter, which compares them with
 * the item callback passed in, and onBindViewHolder checks the holder's class to call the matching
 * bind. Both holders fill the same text fields, but only the large card also sets a background
 * colour and a category. Taps go to the single listener from setOnItemClickListener, which is read
 * when the tap happens, so a listener set after binding still gets clicks.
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
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.DiscoverBottomContentBinding
import com.calsazo.calsazo.databinding.DiscoverBottomContentSmallViewBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.BindingAdapters.loadImage
import com.calsazo.calsazo.global.setOnThrottleClickListener

/**
 * Needs a DiffUtil.ItemCallback, such as the nested DiffCallback, to tell ListAdapter how to
 * compare old and new dreams.
 */
class DiscoverBottomRecyclerViewAdapter(diffCallback: DiffUtil.ItemCallback<DiscoverDream>) :
    ListAdapter<DiscoverDream, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Null until setOnItemClickListener runs; while it is null, the safe call in the click handler
     * makes taps do nothing.
     */
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, dream: DiscoverDream)
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnItemClickListener(v: OnItemClickListener) {
        listener = v
    }

    // The layout type is stored in the preferences; 1 (large card) by default
    override fun getItemViewType(position: Int): Int {
        // The position is ignored, so every row gets the same type; onCreateViewHolder turns 1
        // into the large card and any other stored number into the small one.
        return CalsazoApplication.getPreference(
            1,
            "discover_bottom_view_type"
        )
    }

    /**
     * onCreateViewHolder only ever makes these two holder classes, so one of the branches always
     * matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DiscoverBottomRecyclerViewViewHolder) {
            val item: DiscoverDream = getItem(position)
            holder.bind(item)
        } else if (holder is DiscoverBottomSmallRecyclerViewViewHolder) {
            val item: DiscoverDream = getItem(position)
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        return if (viewType == 1) {
            val viewBinding =
                DiscoverBottomContentBinding.inflate(inflater, parent, false)
            DiscoverBottomRecyclerViewViewHolder(viewBinding)
        } else {
            val viewBinding =
                DiscoverBottomContentSmallViewBinding.inflate(inflater, parent, false)
            DiscoverBottomSmallRecyclerViewViewHolder(viewBinding)
        }
    }

    inner class DiscoverBottomRecyclerViewViewHolder(private val binding: DiscoverBottomContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dream: DiscoverDream) {
            binding.run {
                discoverBottomImageview.loadImage(dream.image, 600)
                discoverBottomDescriptionTextview.text = dream.description
                discoverBottomEncouragingMessageTextview.text = dream.encouragingMessage
                // Counts of 0 and 1 both get the singular " user started" suffix, while 2 and
                // above get " users started".
                if (dream.referenceCount <= 1) {
                    discoverBottomReferenceCountTextview.text =
                        dream.referenceCount.formatCompactNumber() + " user started"
                } else {
                    discoverBottomReferenceCountTextview.text =
                        dream.referenceCount.formatCompactNumber() + " users started"
                }
                // Habit and task counts are shown as plain numbers, without compact formatting.
                discoverBottomContentHabitCountTextview.text = "${dream.habits.count()}"
                discoverBottomContentTaskCountTextview.text = "${dream.tasks.count()}"
                // A "#" is put in front of the stored colour, so a stored value such as FFAA00 is
                // passed on as #FFAA00.
                discoverBottomContentBackFrame.setBackgroundColor(CalsazoApplication.parseColorString("#${dream.backgroundColor}"))
                discoverBottomContentCategoryTextview.text =
                    com.calsazo.calsazo.global.util.StringUtil.capitalize(dream.category)

                // click listeners
                val pos = bindingAdapterPosition
                // The dream is captured when the row binds; a holder without an adapter position
                // gets no handler on this bind.
                if (pos != RecyclerView.NO_POSITION) {
                    itemView.setOnThrottleClickListener {
                        listener?.onItemClick(it, dream)
                    }
                }
            }
        }
    }

    inner class DiscoverBottomSmallRecyclerViewViewHolder(private val binding: DiscoverBottomContentSmallViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Works like the large card's bind but sets no background colour or category, and passes
         * null to loadImage where the large card passes 600.
         */
        fun bind(dream: DiscoverDream) {
            binding.run {
                discoverBottomImageview.loadImage(dream.image, null)
                discoverBottomDescriptionTextview.text = dream.description
                discoverBottomEncouragingMessageTextview.text = dream.encouragingMessage
                if (dream.referenceCount <= 1) {
                    discoverBottomReferenceCountTextview.text =
                        dream.referenceCount.formatCompactNumber() + " user started"
                } else {
                    discoverBottomReferenceCountTextview.text =
                        dream.referenceCount.formatCompactNumber() + " users started"
                }
                discoverBottomContentHabitCountTextview.text = "${dream.habits.count()}"
                discoverBottomContentTaskCountTextview.text = "${dream.tasks.count()}"

                // click listeners
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    itemView.setOnThrottleClickListener {
                        listener?.onItemClick(it, dream)
                    }
                }
            }
        }
    }

    /**
     * ListAdapter matches rows between old and new lists by hashCode, and treats a row's contents
     * as unchanged when its seq value is the same.
     */
    class DiffCallback : DiffUtil.ItemCallback<DiscoverDream>() {
        override fun areItemsTheSame(oldItem: DiscoverDream, newItem: DiscoverDream): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: DiscoverDream, newItem: DiscoverDream): Boolean {
            return oldItem.seq == newItem.seq
        }

    }
}
