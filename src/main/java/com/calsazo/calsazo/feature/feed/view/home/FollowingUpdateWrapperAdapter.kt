/*
 * Wraps the following-updates list in a single row that switches between a shimmer placeholder and
 * the list according to the view model's loading status. The row's views are checked by id when
 * the holder is created. Binding starts collecting the status flow in the given lifecycle scope
 * and attaches the shared inner adapter. The collector sets visibility and shimmer animation for
 * each LOADING, SUCCESS or FAILED value until the scope is cancelled.
 */
package com.calsazo.calsazo.feature.feed.view.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ForYouFollowingUpdatesBinding
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.domain.global.model.LoadingStatus
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch

class FollowingUpdateWrapperAdapter (
    private val adapter: FollowingUpdateRecyclerViewAdapter,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val viewModel: PostMainViewModel
):  RecyclerView.Adapter<FollowingUpdateWrapperAdapter.FollowingUpdateWrapperViewHolder>() {
    /**
     * This is an inner class so that bind can reach the outer lifecycleScope and viewModel.
     */
    inner class FollowingUpdateWrapperViewHolder(private val binding: ForYouFollowingUpdatesBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Each call launches another collector in lifecycleScope. Every collector keeps updating
         * this holder's views until the scope is cancelled.
         */
        fun bind(followingUpdateAdapter: FollowingUpdateRecyclerViewAdapter) {
            with(binding) {
                lifecycleScope.launch {
                    viewModel.getFetchUpdatedFollowingUsersLoadingStatus().collect { loadingStatus ->
                        when (loadingStatus) {
                            // While loading, the shimmer is shown and animating and the list is
                            // hidden.
                            LoadingStatus.LOADING -> {
                                followingUpdateShimmer.visibility = View.VISIBLE
                                followingUpdateShimmer.startShimmer()
                                followingUpdateRecyclerView.visibility = View.GONE
                            }
                            // On success the shimmer is stopped and hidden and the list is shown.
                            LoadingStatus.SUCCESS -> {
                                followingUpdateShimmer.visibility = View.GONE
                                followingUpdateShimmer.stopShimmer()
                                followingUpdateRecyclerView.visibility = View.VISIBLE
                            }
                            // On failure the shimmer stays visible but frozen and the list stays
                            // hidden.
                            LoadingStatus.FAILED -> {
                                followingUpdateShimmer.visibility = View.VISIBLE
                                followingUpdateShimmer.stopShimmer()
                                followingUpdateRecyclerView.visibility = View.GONE
                            }
                            else -> {}
                        }
                    }
                }
                // The inner adapter is attached whatever the loading status is. Only visibility
                // depends on the status.
                followingUpdateRecyclerView.adapter = followingUpdateAdapter
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowingUpdateWrapperViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.for_you_following_updates, parent, false)
        var id = R.id.following_update_recycler_view
        val followingUpdateRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (followingUpdateRecyclerView != null) {
            id = R.id.following_update_shimmer
            val followingUpdateShimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
            if (followingUpdateShimmer != null) {
                val binding = ForYouFollowingUpdatesBinding(
                    view as LinearLayout,
                    followingUpdateRecyclerView,
                    followingUpdateShimmer
                )
                return FollowingUpdateWrapperViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: FollowingUpdateWrapperViewHolder, position: Int) {
        // Every bind passes the same inner adapter that was given to the constructor.
        holder.bind(adapter)
    }

    override fun getItemCount(): Int {
        // The wrapper is always a single row.
        return 1
    }
}
