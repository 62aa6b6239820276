/*
 * Shows a static one-row title for the new-posts section. Each holder wraps the inflated layout,
 * and nothing is bound.
 */
package com.calsazo.calsazo.feature.feed.view.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ForYouNewTitleBinding

class NewHeaderAdapter: RecyclerView.Adapter<NewHeaderAdapter.NewHeaderViewHolder>() {

    inner class NewHeaderViewHolder(private val binding: ForYouNewTitleBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewHeaderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.for_you_new_title, parent, false)
        /**
         * Reports a missing root as NullPointerException("rootView").
         */
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val rootView = view as LinearLayout
        /**
         * The same LinearLayout is passed as both the binding's root and its single view.
         */
        val binding = ForYouNewTitleBinding(rootView, rootView)
        return NewHeaderViewHolder(binding)
    }

    /**
     * There is no data to bind, so this is empty.
     */
    override fun onBindViewHolder(holder: NewHeaderViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        // The title is always one row.
        return 1
    }
}
