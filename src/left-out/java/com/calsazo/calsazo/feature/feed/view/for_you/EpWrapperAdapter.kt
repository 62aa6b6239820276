/*
 * Puts the editor's-pick carousel into a single-row adapter. The holder binds the inner
 * EpViewPagerAdapter to a carousel layout and reports the carousel's horizontal offset back into
 * lastScrollX. Before the next draw it replays that offset. onSaveState and onRestoreState carry
 * the offset through a Bundle. While the row is attached, it collects the view model's loading
 * status and switches between a shimmer placeholder and the carousel on the main thread.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.databinding.ForYouEditorPickBinding
import com.calsazo.calsazo.feature.feed.viewmodel.EpPostViewModel
import com.calsazo.calsazo.global.CustomCarouselZoomPostLayoutListener
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import com.mig35.carousellayoutmanager.CenterScrollListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EpWrapperAdapter(
    private val adapter: EpViewPagerAdapter,
    private val epPostViewModel: EpPostViewModel
) : RecyclerView.Adapter<EpWrapperAdapter.EpWrapperViewHolder>() {
    /**
     * Absolute horizontal offset of the carousel in pixels, written by the scroll callback and
     * read on the next bind. It lives in the adapter, not the holder, so it survives the holder
     * being recycled and bound again.
     */
    private var lastScrollX: Int = 0

    companion object {
        const val VIEW_TYPE = 1111
        private const val KEY_SCROLL_X = "horizontal.wrapper.adapter.key_scroll_x"
    }

    /**
     * Every position reports the same view type, and getItemCount is fixed at 1, so there is
     * exactly one row.
     */
    override fun getItemViewType(position: Int) = VIEW_TYPE

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpWrapperViewHolder {
        val binding = ForYouEditorPickBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EpWrapperViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EpWrapperViewHolder, position: Int) {
        // The lambda writes the latest offset back to the adapter field, so a later bind or
        // onSaveState sees it.
        holder.bind(adapter, lastScrollX) { lastScrollX = it }
    }

    fun onRestoreState(savedState: Bundle) {
        // Bundle.getInt returns 0 when the key is absent, so a bundle without a saved offset
        // starts the carousel at its beginning. Call this before the row is bound, because bind
        // reads lastScrollX.
        lastScrollX = savedState.getInt(KEY_SCROLL_X)
    }

    fun onSaveState(outState: Bundle) {
        outState.putInt(KEY_SCROLL_X, lastScrollX)
    }

    inner class EpWrapperViewHolder(
        private val binding: ForYouEditorPickBinding
    ): RecyclerView.ViewHolder(binding.root) {

        /**
         * Handle to the status collection; it is null after the view detaches.
         */
        private var collectJob: Job? = null

        init {
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    startCollecting()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Cancelling on detach stops the collection from posting updates to a view
                    // that is off screen.
                    collectJob?.cancel()
                    collectJob = null
                }
            })
        }

        private fun startShimmer() {
            binding.feedEditorsPickShimmer.visibility = View.VISIBLE
            binding.feedEditorsPickShimmer.startShimmer()
        }

        private fun stopShimmer() {
            binding.feedEditorsPickShimmer.visibility = View.GONE
            binding.feedEditorsPickShimmer.stopShimmer()
        }

        private fun startCollecting() {
            // Both bind and the attach listener call this, so the active-job check keeps only one
            // collection running.
            if (collectJob?.isActive == true) return
            collectJob = CoroutineScope(Dispatchers.IO).launch {
                epPostViewModel.fetchEditorsPickFeedsLoadingDataStatus.collect { loadingStatus ->
                    // View updates must run on the main thread
                    Handler(Looper.getMainLooper()).post {
                        // LOADING shows the shimmer and hides the carousel, SUCCESS hides the
                        // shimmer and shows the carousel, and FAILED hides both. Any other status
                        // leaves the views unchanged.
                        when(loadingStatus) {
                            LoadingStatus.LOADING -> {
                                startShimmer()
                                binding.feedEditorsPickRecyclerview.visibility = View.GONE
                            }
                            LoadingStatus.SUCCESS -> {
                                stopShimmer()
                                binding.feedEditorsPickRecyclerview.visibility = View.VISIBLE
                            }
                            LoadingStatus.FAILED -> {
                                stopShimmer()
                                binding.feedEditorsPickRecyclerview.visibility = View.GONE
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        fun bind(epAdapter: EpViewPagerAdapter, lastScrollX: Int, onScrolled: (scrolledX: Int) -> Unit) {
            startCollecting()
            with(binding.feedEditorsPickRecyclerview) {
                // Each bind installs a fresh layout manager with its zoom listener before the
                // adapter is set.
                val layoutManager = CarouselLayoutManager(0, true)
                layoutManager.setPostLayoutListener(CustomCarouselZoomPostLayoutListener(1.0f))
                setLayoutManager(layoutManager)
                setHasFixedSize(true)
                addOnScrollListener(CenterScrollListener())
                setAdapter(epAdapter)
                // With no item animator, list updates are applied without change animations.
                itemAnimator = null

                // scrollBy is relative, so waiting for pre-draw lets the carousel lay out first
                // and then moves it by the saved amount. For example, 600 moves it 600 pixels
                // right, and 0 leaves it in place.
                doOnPreDraw { binding.feedEditorsPickRecyclerview.scrollBy(lastScrollX, 0) }

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Reports the absolute offset rather than dx, so after scrolls of 300 and
                        // 200 pixels the stored value is 500, the same amount scrollBy replays on
                        // the next bind.
                        onScrolled.invoke(recyclerView.computeHorizontalScrollOffset())
                    }
                })
            }
        }
    }
}
