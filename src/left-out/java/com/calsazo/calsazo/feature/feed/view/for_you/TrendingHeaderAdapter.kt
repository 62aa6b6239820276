/*
 * Supplies a RecyclerView with a single fixed header row whose arrow image and surrounding layout
 * both forward clicks to one OnItemClickListener. The listener is stored on the adapter and read
 * only when a click happens, so it can be set before or after the row is bound; until it is set,
 * clicks do nothing.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.databinding.ForYouTrendingTitleBinding
import com.calsazo.calsazo.global.onThrottleClick

class TrendingHeaderAdapter: RecyclerView.Adapter<TrendingHeaderAdapter.TrendingHeaderViewHolder>() {

    interface OnItemClickListener {
        fun onTrendingTitleClicked()
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class TrendingHeaderViewHolder(private val binding: ForYouTrendingTitleBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.feedTrendingTitleArrowImageview.onThrottleClick { listener?.onTrendingTitleClicked() }
            binding.feedTrendingLayout.onThrottleClick { listener?.onTrendingTitleClicked() }
        }
    }

    override fun onBindViewHolder(holder: TrendingHeaderViewHolder, position: Int) {}

    /**
     * Binding happens here rather than in the two-argument overload, which stays empty. super
     * forwards to that empty overload, and bind then attaches both click handlers on every bind,
     * including payload-only updates.
     */
    override fun onBindViewHolder(holder: TrendingHeaderViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingHeaderViewHolder =
        TrendingHeaderViewHolder(ForYouTrendingTitleBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * The adapter always reports exactly one header row.
     */
    override fun getItemCount(): Int = 1
}
