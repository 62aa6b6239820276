/*
 * Wraps the trending list in a single outer row, so the inner TrendingRecyclerViewAdapter can sit
 * as one item in a parent list. When a holder is created, its init launches a coroutine on the
 * given lifecycleScope that collects loadingStatus. That coroutine switches the views between a
 * running shimmer, the visible list and a frozen shimmer for failure. Binding only attaches the
 * shared inner adapter, and each created holder keeps its own collector running until the scope is
 * cancelled.
 */
package com.calsazo.calsazo.feature.feed.view.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.databinding.ForYouTrendingBinding
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TrendingWrapperAdapter(
    private val adapter: TrendingRecyclerViewAdapter,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val loadingStatus: StateFlow<LoadingStatus>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There is only one outer row; the inner list holds the actual posts.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ForYouTrendingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TrendingWrapperViewHolder(binding)
    }

    /**
     * Every rebind assigns the same caller-owned adapter, so submitted post lists keep appearing
     * in this row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TrendingWrapperViewHolder).bindAdapter(this.adapter)
    }

    inner class TrendingWrapperViewHolder(private val binding: ForYouTrendingBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Toggle shimmer and list visibility following the loading state
            lifecycleScope.launch {
                // A StateFlow hands its current value to a new collector, so the holder shows the
                // matching state as soon as it is created.
                loadingStatus.collect { status ->
                    when (status) {
                        LoadingStatus.LOADING -> {
                            showShimmer(this@TrendingWrapperViewHolder)
                            binding.feedTrendingRecyclerview.visibility = View.GONE
                        }
                        LoadingStatus.SUCCESS -> {
                            hideShimmer(this@TrendingWrapperViewHolder)
                            binding.feedTrendingRecyclerview.visibility = View.VISIBLE
                        }
                        // On failure the shimmer placeholder stays visible but stops animating,
                        // and the list stays hidden.
                        LoadingStatus.FAILED -> {
                            binding.feedTrendingRecyclerviewShimmer.apply {
                                this.visibility = View.VISIBLE
                                this.stopShimmer()
                            }
                            binding.feedTrendingRecyclerview.visibility = View.GONE
                        }
                        else -> {}
                    }
                }
            }
        }

        fun bindAdapter(trendingAdapter: TrendingRecyclerViewAdapter) {
            binding.feedTrendingRecyclerview.adapter = trendingAdapter
        }

        /**
         * The view is made visible first and then its animation is started.
         */
        private fun showShimmer(holder: TrendingWrapperViewHolder) {
            holder.binding.feedTrendingRecyclerviewShimmer.apply {
                this.visibility = View.VISIBLE
                this.startShimmer()
            }
        }

        private fun hideShimmer(holder: TrendingWrapperViewHolder) {
            holder.binding.feedTrendingRecyclerviewShimmer.apply {
                this.visibility = View.GONE
                this.stopShimmer()
            }
        }
    }
}
