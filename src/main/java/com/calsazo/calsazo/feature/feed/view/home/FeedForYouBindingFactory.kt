/*
 * Builds the for-you feed binding from a fragment's already-created view by looking up its two
 * required children by id. It returns the binding only if both views are found, and otherwise
 * throws with the resource name of the id that failed.
 */
package com.calsazo.calsazo.feature.feed.view.home

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentFeedForYouBinding

internal class FeedForYouBindingFactory : Function1<Fragment, FragmentFeedForYouBinding> {
  override fun invoke(viewBindingFragment: Fragment): FragmentFeedForYouBinding {
    // requireView throws if the fragment's view has not been created yet, so this can run only
    // after onCreateView.
    val rootContainer = viewBindingFragment.requireView()
    // id always holds the id last searched for, so the error below names the child that was
    // missing.
    var id = R.id.for_you_home_recyclerview
    val forYouHomeRecyclerview = ViewBindings.findChildViewById<RecyclerView>(rootContainer, id)
    if (forYouHomeRecyclerview != null) {
        id = R.id.for_you_home_swipe_refresh_layout
        val forYouHomeSwipeRefreshLayout =
            ViewBindings.findChildViewById<SwipeRefreshLayout>(rootContainer, id)
        if (forYouHomeSwipeRefreshLayout != null) {
            // The root is cast to FrameLayout, so a layout with a different root type throws
            // ClassCastException here.
            return FragmentFeedForYouBinding(
                rootContainer as FrameLayout,
                forYouHomeRecyclerview,
                forYouHomeSwipeRefreshLayout
            )
        }
    }
    // Example: the recycler view is found but the swipe layout is not, so id is still the swipe
    // layout's id and that name is reported.
    val resourceName = rootContainer.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)  }
}
