/*
 * Shows a single row with a profile's post and clap counts, which are held in two adapter fields.
 * updateCounts and updateNumberOfPosts store new values and trigger a full rebind. The inner view
 * holder's bind reads those fields directly, so the row shows the latest stored counts once the
 * list redraws.
 */
package com.calsazo.calsazo.feature.profile.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calsazo.domain.global.util.StringUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ProfileNumberOfPostsBinding

import androidx.viewbinding.ViewBindings

class ProfileNumberOfPostsViewAdapter : RecyclerView.Adapter<ProfileNumberOfPostsViewAdapter.ViewHolder>() {

    private var numberOfPosts: Long = 0
    private var numberOfClaps: Long = 0

    /**
     * Replaces both counts, then calls notifyDataSetChanged so RecyclerView rebinds the single row
     * with the new values.
     */
    fun updateCounts(newNumberOfPosts: Long, newNumberOfClaps: Long) {
        numberOfPosts = newNumberOfPosts
        numberOfClaps = newNumberOfClaps
        notifyDataSetChanged()
    }

    /** Sets the post count only; the clap count stays as it was. */
    fun updateNumberOfPosts(newNumberOfPosts: Int) = updateCounts(newNumberOfPosts.toLong(), numberOfClaps)

    /**
     * There is always exactly one row, whatever the counts are, even when both are zero.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.profile_number_of_posts, parent, false)

        // Builds the binding by hand. Each required TextView is looked up, and if the layout lacks
        // one, a NullPointerException naming its resource is thrown.
        val profileNumberOfClapsTextview: TextView? =
            ViewBindings.findChildViewById(rootView, R.id.profile_number_of_claps_textview)
        if (profileNumberOfClapsTextview == null) {
            val missingId = rootView.resources.getResourceName(R.id.profile_number_of_claps_textview)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val profileNumberOfPostsTextview: TextView? =
            ViewBindings.findChildViewById(rootView, R.id.profile_number_of_posts_textview)
        if (profileNumberOfPostsTextview == null) {
            val missingId = rootView.resources.getResourceName(R.id.profile_number_of_posts_textview)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException.
        val binding = ProfileNumberOfPostsBinding(
            rootView as LinearLayout,
            profileNumberOfClapsTextview,
            profileNumberOfPostsTextview
        )
        return ViewHolder(binding)
    }

    /**
     * Inner, so bind reads the adapter's current counts instead of holding its own copy.
     */
    inner class ViewHolder(private val binding : ProfileNumberOfPostsBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind() {
            binding.profileNumberOfPostsTextview.text = StringUtil.formatCompactNumber(numberOfPosts)
            binding.profileNumberOfClapsTextview.text = StringUtil.formatCompactNumber(numberOfClaps)
        }
    }


}
