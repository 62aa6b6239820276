/*
 * Gives a RecyclerView exactly one static title row: onCreateViewHolder inflates the title layout
 * into a holder, and binding does nothing because the row shows no item data.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calsazo.calsazo.databinding.ForYouNewTitleBinding

class NewHeaderAdapter : RecyclerView.Adapter<NewHeaderAdapter.NewHeaderViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewHeaderAdapter.NewHeaderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching to the RecyclerView, which adds the item view itself.
        val binding = ForYouNewTitleBinding.inflate(inflater, parent, false)
        return NewHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewHeaderAdapter.NewHeaderViewHolder, position: Int) {
        // Static header: nothing to bind.
    }

    /**
     * The count is fixed, so the title row is always present.
     */
    override fun getItemCount() = 1

    inner class NewHeaderViewHolder(
        private val binding: ForYouNewTitleBinding
    ): RecyclerView.ViewHolder(binding.root)
}
