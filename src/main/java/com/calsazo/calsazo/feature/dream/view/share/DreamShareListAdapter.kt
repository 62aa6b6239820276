/*
 * Renders a list of Dream items as cards showing each dream's description, with one click callback
 * for the whole list. Items arrive through ListAdapter's submitted list and are diffed by
 * DiffCallback. onCreateViewHolder inflates the card layout and builds its binding by hand, and
 * onBindViewHolder fetches the item at the position for the view holder, whose bind sets the title
 * and a throttled click handler. The click carries no dream, so the listener learns only that some
 * row was tapped.
 */
package com.calsazo.calsazo.feature.dream.view.share

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DreamShareListContentBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.card.MaterialCardView

class DreamShareListAdapter protected constructor() : ListAdapter<Dream, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Items count as the same when their hash codes match, and as unchanged when their dreamId
     * values match.
     */
    class DiffCallback : DiffUtil.ItemCallback<Dream>() {
        override fun areItemsTheSame(oldItem: Dream, newItem: Dream): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: Dream, newItem: Dream): Boolean {
            return oldItem.dreamId == newItem.dreamId
        }
    }

    private var itemClickListener: ItemClickListener? = null

    fun setOnItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dream_share_list_content, parent, false)
        // id holds the view currently being looked up, so if a lookup fails the exception below
        // names whichever view was missing: the chevron first, then the title.
        var id = R.id.chevron
        val chevron = ViewBindings.findChildViewById<ImageView>(view, id)
        if (chevron != null) {
            id = R.id.dream_title_text_view
            val dreamTitleTextView = ViewBindings.findChildViewById<TextView>(view, id)
            if (dreamTitleTextView != null) {
                val binding = DreamShareListContentBinding(view as MaterialCardView, chevron, dreamTitleTextView)
                return DreamShareListViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dreamShareListViewHolder = holder as DreamShareListViewHolder
        val dream = getItem(position)
        dreamShareListViewHolder.bind(dream)
    }

    interface ItemClickListener {
        fun onItemClick()
    }

    inner class DreamShareListViewHolder(
        private val binding: DreamShareListContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dream: Dream) {
            with(binding) {
                dreamTitleTextView.text = dream.description
                // The listener is read at click time, so it may be set after binding; while it is
                // null, taps do nothing.
                root.setOnThrottleClickListener({
                    itemClickListener?.onItemClick()
                })
            }
        }
    }
}
