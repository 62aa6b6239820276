/*
 * Shows the editor-pick carousel as one row inside an outer RecyclerView, with an
 * EpViewPagerAdapter supplying the carousel's items. Each view holder collects the loading-status
 * StateFlow in the given lifecycle scope and swaps between a shimmer placeholder and the inner
 * carousel list. The holder sets up the carousel's layout manager and decoration once when it is
 * created. Binding only attaches the wrapped adapter to the inner list.
 */
package com.calsazo.calsazo.feature.feed.view.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.databinding.ForYouEditorPickBinding
import com.calsazo.calsazo.global.CustomCarouselZoomPostLayoutListener
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import decoration.CarouselDecoration
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The wrapped adapter and status flow come from outside, so the caller owns the carousel data and
 * the status updates.
 */
class EpWrapperAdapter(
    private val adapter: EpViewPagerAdapter,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val loadingStatus: StateFlow<LoadingStatus>
) : RecyclerView.Adapter<EpWrapperAdapter.EpWrapperViewHolder>() {

    inner class EpWrapperViewHolder(private val binding: ForYouEditorPickBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // A StateFlow hands its current value to a new collector first, so a fresh holder
            // shows the right state at once and then follows every later emission.
            lifecycleScope.launch {
                loadingStatus.collect {
                    when (it) {
                        LoadingStatus.LOADING -> {
                            showShimmer()
                            binding.feedEditorsPickRecyclerview.visibility = View.GONE
                        }

                        LoadingStatus.SUCCESS -> {
                            hideShimmer()
                            binding.feedEditorsPickRecyclerview.visibility = View.VISIBLE
                        }

                        // On failure the shimmer stays visible but stops animating, so a still
                        // placeholder takes the list's place instead of an empty gap.
                        LoadingStatus.FAILED -> {
                            binding.feedEditorsPickShimmer.apply {
                                visibility = View.VISIBLE
                                stopShimmer()
                            }
                            binding.feedEditorsPickRecyclerview.visibility = View.GONE
                        }

                        else -> {}
                    }
                }
            }

            // This runs in the constructor, so the layout manager and decoration are attached once
            // per holder; rebinding does not stack extra decorations.
            binding.feedEditorsPickRecyclerview.apply {
                layoutManager =
                    CarouselLayoutManager().apply {
                        setPostLayoutListener(CustomCarouselZoomPostLayoutListener())
                    }

                addItemDecoration(CarouselDecoration().apply {
                    enabled = true
                })
            }
        }

        private fun showShimmer() {
            binding.feedEditorsPickShimmer.apply {
                visibility = View.VISIBLE
                startShimmer()
            }
        }

        private fun hideShimmer() {
            binding.feedEditorsPickShimmer.apply {
                visibility = View.GONE
                stopShimmer()
            }
        }

        /**
         * Assigning the same adapter again on a later bind keeps the same inner list data.
         */
        fun bindAdapter(epAdapter: EpViewPagerAdapter) {
            binding.feedEditorsPickRecyclerview.adapter = epAdapter
        }
    }


    /**
     * The count is fixed at one, so the carousel always takes exactly one row, at position 0,
     * whatever the loading state.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpWrapperViewHolder {
        val binding = ForYouEditorPickBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return EpWrapperViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EpWrapperViewHolder, position: Int) {
        holder.bindAdapter(adapter)
    }
}
