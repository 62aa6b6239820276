/*
 * Shows a one-row clickable title header for the following-updates section and reports clicks
 * through an optional listener. onCreateViewHolder inflates the title layout and checks each
 * required child view by id, throwing with the missing view's resource name if one is absent.
 * onBindViewHolder attaches a throttled click handler that calls the listener only when the row is
 * clicked. The listener is mutable state, set through setOnItemClickListener and read through the
 * companion accessor.
 */
package com.calsazo.calsazo.feature.feed.view.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ForYouFollowingUpdatesTitleBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class FollowingUpdateHeaderAdapter: RecyclerView.Adapter<FollowingUpdateHeaderAdapter.FollowingUpdateHeaderViewHolder>(){
    /**
     * Callback for taps on the header row.
     */
    interface OnItemClickListener {
        fun onHeaderClick()
    }

    /**
     * Stays null until setOnItemClickListener is called; clicks before then do nothing.
     */
    private var listener: OnItemClickListener? = null

    companion object {
        /**
         * Static accessor that returns the adapter's current listener, or null if none was set.
         */
        @JvmStatic
        fun getOnItemClickListener(adapter: FollowingUpdateHeaderAdapter): OnItemClickListener? = adapter.listener
    }

    /**
     * Replaces any earlier listener. Rows that are already bound pick up the new one, because the
     * click handler reads the field when clicked.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowingUpdateHeaderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.for_you_following_updates_title, parent, false)
        // id always tracks the child being searched for, so the exception names the view that was
        // missing.
        var id = R.id.feed_following_update_layout
        val feedFollowingUpdateLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (feedFollowingUpdateLayout != null) {
            id = R.id.feed_following_update_title_arrow_imageview
            val feedFollowingUpdateTitleArrowImageview = ViewBindings.findChildViewById<ImageView>(view, id)
            if (feedFollowingUpdateTitleArrowImageview != null) {
                id = R.id.feed_following_update_title_textview
                val feedFollowingUpdateTitleTextview = ViewBindings.findChildViewById<TextView>(view, id)
                if (feedFollowingUpdateTitleTextview != null) {
                    // The inflated root is cast to LinearLayout, so a different root type throws
                    // ClassCastException.
                    val binding = ForYouFollowingUpdatesTitleBinding(
                        view as LinearLayout,
                        feedFollowingUpdateLayout,
                        feedFollowingUpdateTitleArrowImageview,
                        feedFollowingUpdateTitleTextview
                    )
                    return FollowingUpdateHeaderViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: FollowingUpdateHeaderViewHolder, position: Int) {
        // The whole row is clickable. The listener is looked up at click time, not when the row is
        // bound.
        holder.itemView.setOnThrottleClickListener {
            listener?.onHeaderClick()
        }
    }

    override fun getItemCount(): Int {
        // The header is always exactly one row.
        return 1
    }

    inner class FollowingUpdateHeaderViewHolder(binding: ForYouFollowingUpdatesTitleBinding): RecyclerView.ViewHolder(binding.root)
}
