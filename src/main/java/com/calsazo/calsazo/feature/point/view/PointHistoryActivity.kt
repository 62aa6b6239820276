/*
 * Shows the point history as a paged list. The pager from the view model is collected into the
 * injected paging adapter. A second collector watches the adapter's load states: during a refresh
 * it shows a loading animation in place of the list, and once loading ends it passes the first
 * item's current point to the adapter as the total. Swipe-to-refresh reloads the adapter, and the
 * toolbar back button reuses the shared back callback.
 */
package com.calsazo.calsazo.feature.point.view

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState

import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.databinding.ActivityPointHistoryBinding
import com.calsazo.calsazo.feature.point.viewmodel.PointHistoryViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.setOnThrottleClickListener

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PointHistoryActivity : Hilt_PointHistoryActivity() {
    @Inject
    lateinit var pointHistoryPagingDataAdapter: PointHistoryPagingDataAdapter

    private lateinit var binding: ActivityPointHistoryBinding

    private val pointHistoryViewModel: PointHistoryViewModel by viewModels()

    /**
     * This callback is registered with the dispatcher below and is also called directly by the
     * toolbar button, so system back and the button close the screen with the same exit
     * transition.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
            with(ActivityTransition) {
                exitActivityEnter()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPointHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarTransparent()

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        with(binding) {
            toolbar.backButton.setOnThrottleClickListener { onBackPressedCallback.handleOnBackPressed() }
        }

        lifecycleScope.launch {
            // When a newer PagingData is emitted, collectLatest cancels the older submission that
            // is still suspended, so only the latest data reaches the adapter.
            pointHistoryViewModel.getPointHistoryPager().collectLatest { pagingData ->
                pointHistoryPagingDataAdapter.submitData(pagingData)
            }
        }

        lifecycleScope.launch {
            pointHistoryPagingDataAdapter.loadStateFlow.collectLatest { states ->
                with(binding) {
                    pointHistoryRecyclerView.visibility = if (states.refresh is LoadState.Loading) View.GONE else View.VISIBLE
                    loadingAnimationView.visibility = if (states.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                }

                // The total is read only after a refresh has finished, and it comes from the
                // currentPoint of the first item. An empty list leaves the total unchanged.
                if (states.refresh is LoadState.NotLoading) {
                    pointHistoryPagingDataAdapter.snapshot()
                        .items
                        .getOrNull(0)
                        ?.let { pointHistory ->
                            pointHistoryPagingDataAdapter.setTotalPoint(pointHistory.currentPoint)

                        }
                }
            }
        }

        binding.pointHistorySwipeRefreshLayout.setOnRefreshListener {
            pointHistoryPagingDataAdapter.refresh()
            // The built-in spinner is cleared at once because the refresh's Loading state already
            // shows the loading animation through the load state collector.
            binding.pointHistorySwipeRefreshLayout.isRefreshing = false
        }

        with(binding) {
            pointHistoryRecyclerView.adapter = pointHistoryPagingDataAdapter
        }
    }

    companion object
}
