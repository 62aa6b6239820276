/*
 * Shows recent search keywords as a RecyclerView list that ListAdapter fills from submitted lists,
 * using DiffCallback to match old and new entries. Each row's holder sets its click handlers once,
 * when it is created. A tap on the whole row reports the RecentSearch at the holder's current
 * position. A tap on the delete button reports the keyword read back from the row's text view.
 * Both go to the one listener given through setListener, and clicks before that is set are dropped
 * by the null-safe calls.
 */
package com.calsazo.calsazo.feature.feed.view.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.post.model.RecentSearch
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.RecentSearchHistoryRecyclerviewContentBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class RecentSearchHistoryRecyclerViewAdapter()
    : ListAdapter<RecentSearch, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Callbacks the hosting screen implements; delete gets only the keyword string, not the
     * RecentSearch entry.
     */
    interface OnItemClickListener {
        fun onItemClick(search: RecentSearch)
        fun delete(keyword: String)
    }

    private var listener: OnItemClickListener? = null
    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is RecentSearchHistoryViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false so it takes the parent's layout params
        // without being added to it, then wrapped by bind.
        val binding = RecentSearchHistoryRecyclerviewContentBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.recent_search_history_recyclerview_content, parent, false))
        return RecentSearchHistoryViewHolder(binding)
    }

    inner class RecentSearchHistoryViewHolder(private val binding: RecentSearchHistoryRecyclerviewContentBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * These handlers run once per holder rather than on every rebind, so they look up the item
         * when clicked instead of capturing one.
         */
        init {
            binding.recentSearchHistoryContentDeleteButton.setOnThrottleClickListener {
                // The keyword is whatever bind last wrote into this holder's text view.
                listener?.delete(binding.recentSearchHistoryContentKeywordTextview.text.toString())
            }
            binding.root.setOnThrottleClickListener {
                val position = adapterPosition
                // The position is NO_POSITION while the holder's item is being removed or the
                // adapter is updating; skipping then keeps getItem from reading a bad index.
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(getItem(position))
                }
            }
        }
        fun bind(search: RecentSearch) {
            binding.recentSearchHistoryContentKeywordTextview.text = search.keyword
        }
    }


    /**
     * Two entries count as the same item when their hash codes match, and that row is redrawn only
     * if its keyword differs.
     */
    class DiffCallback : DiffUtil.ItemCallback<RecentSearch>() {
        override fun areItemsTheSame(oldItem: RecentSearch, newItem: RecentSearch): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: RecentSearch, newItem: RecentSearch): Boolean {
            return oldItem.keyword == newItem.keyword
        }
    }
}
