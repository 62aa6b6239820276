/*
 * Shows a trending feed as one row of a vertical list by wrapping a horizontal
 * TrendingRecyclerViewAdapter inside a one-item outer adapter. The outer adapter keeps the inner
 * list's horizontal scroll offset in lastScrollX, so the offset survives rebinds and can be
 * written to and read back from a Bundle. Calling onRestoreState before the row binds lets the
 * restored offset be applied. While bound, the holder collects the view model's hot-feed loading
 * status and switches between the shimmer placeholder and the list.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.databinding.ForYouTrendingBinding
import com.calsazo.calsazo.feature.feed.viewmodel.HotPostViewModel
import com.calsazo.calsazo.global.setScrollSensitivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TrendingWrapperAdapter(
    private val adapter: TrendingRecyclerViewAdapter,
    val hotPostViewModel: HotPostViewModel,
) : RecyclerView.Adapter<TrendingWrapperAdapter.TrendingWrapperViewHolder>() {

    companion object {
        private const val KEY_SCROLL_X = "horizontal.wrapper.adapter.key_scroll_x"
        /**
         * getItemViewType returns this value for the adapter's only item.
         */
        const val VIEW_TYPE = 2222
    }

    /**
     * This is a horizontal pixel offset. The scroll listener updates it, and each bind scrolls the
     * inner list back by this amount.
     */
    private var lastScrollX = 0

    /**
     * The whole trending section is always exactly one row of the outer list.
     */
    override fun getItemCount(): Int = 1
    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun onBindViewHolder(holder: TrendingWrapperViewHolder, position: Int) {
        // The callback writes each new offset back into the adapter, so the next bind of this row
        // starts from where the user left it.
        holder.bind(adapter, lastScrollX) { x -> lastScrollX = x }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingWrapperViewHolder {
        val binding = ForYouTrendingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TrendingWrapperViewHolder(binding)
    }

    fun onRestoreState(savedState: Bundle) {
        // getInt gives 0 when the key is missing, so with no saved state the row starts at its
        // left edge.
        lastScrollX = savedState.getInt(KEY_SCROLL_X)
    }

    fun onSaveState(outState: Bundle) {
        outState.putInt(KEY_SCROLL_X, lastScrollX)
    }

    inner class TrendingWrapperViewHolder(private val binding: ForYouTrendingBinding):
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each bind cancels the previous collector before starting a new one, so a holder keeps at
         * most one.
         */
        private var statusJob: Job? = null

        fun startShimmer() {
            binding.feedTrendingRecyclerviewShimmer.visibility = View.VISIBLE
            binding.feedTrendingRecyclerviewShimmer.startShimmer()
        }

        fun stopShimmer() {
            binding.feedTrendingRecyclerviewShimmer.visibility = View.GONE
            binding.feedTrendingRecyclerviewShimmer.stopShimmer()
        }

        fun bind(trendingAdapter: TrendingRecyclerViewAdapter,
                 lastScrollX: Int,
                 onScrolled: (Int) -> Unit) {
            val context = binding.root.context

            statusJob?.cancel()
            // The flow is collected on an IO dispatcher, so each view change is posted to the main
            // looper, where views must be touched.
            statusJob = CoroutineScope(Dispatchers.IO).launch {
                val hotFeedFlow = hotPostViewModel.fetchHotFeedsLoadingDataStatus
                hotFeedFlow.collect { status ->
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post {
                        when (status) {
                            LoadingStatus.LOADING -> {
                                startShimmer()
                                binding.feedTrendingRecyclerview.visibility = View.GONE
                            }
                            LoadingStatus.SUCCESS -> {
                                stopShimmer()
                                binding.feedTrendingRecyclerview.visibility = View.VISIBLE
                            }
                            LoadingStatus.FAILED -> {
                                stopShimmer()
                                binding.feedTrendingRecyclerview.visibility = View.GONE
                            }
                            else -> {}
                        }
                    }
                }
            }

            with(binding.feedTrendingRecyclerview) {
                layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )
                this.adapter = trendingAdapter
                setHasFixedSize(true)
                setScrollSensitivity(this@with, 40)
                itemAnimator = null

                // Restore the previous horizontal scroll position once laid out
                doOnPreDraw {
                    // scrollBy moves relative to the current position. With lastScrollX = 300, a
                    // list laid out at 0 ends at offset 300.
                    binding.feedTrendingRecyclerview.scrollBy(lastScrollX, 0)
                }

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // This reports the absolute offset rather than dx. For example, scrolling
                        // 120 and then 80 stores 200, not 80.
                        onScrolled(recyclerView.computeHorizontalScrollOffset())
                    }
                })
            }
        }

    }
}
