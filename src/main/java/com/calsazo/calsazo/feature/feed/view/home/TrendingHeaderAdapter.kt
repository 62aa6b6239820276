/*
 * Supplies one header row for the trending section. Its arrow icon and its surrounding layout both
 * forward taps to a single callback. The view holder reads the listener field only when a tap
 * happens, so a listener set after binding still receives later taps.
 */
package com.calsazo.calsazo.feature.feed.view.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.databinding.ForYouTrendingTitleBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class TrendingHeaderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and taps before then do nothing because
     * of the safe call.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onClick()
    }

    /**
     * The adapter always has exactly one row, so position is never consulted.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ForYouTrendingTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TrendingHeaderViewHolder(binding)
    }

    /**
     * Left empty because RecyclerView binds through the payload overload below, which does the
     * work.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    /**
     * Listeners are attached on every bind, including payload rebinds. The cast holds because
     * onCreateViewHolder creates only TrendingHeaderViewHolder.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as TrendingHeaderViewHolder).bindClickListeners()
    }

    inner class TrendingHeaderViewHolder(private val binding: ForYouTrendingTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both views call the same onClick, so tapping either one behaves identically.
         */
        fun bindClickListeners() {
            binding.feedTrendingTitleArrowImageview.setOnThrottleClickListener { listener?.onClick() }
            binding.feedTrendingLayout.setOnThrottleClickListener { listener?.onClick() }
        }
    }
}
