/*
 * Binds each CuratedPostBody to a row holding a text view and an image view. Visibility is set on
 * every bind. The nested DiffCallback matches entries by curationBodySeq and compares them with
 * equals. That lets ListAdapter rebind only the rows whose content changed. The adapter uses
 * whatever callback its caller passes in, which may be this one.
 */
package com.calsazo.calsazo.feature.explore.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.calsazo.domain.feature.discover.model.CuratedPostBody
import com.calsazo.calsazo.databinding.ExploreCurationPostBodyContentBinding
import com.calsazo.calsazo.global.BindingAdapters.loadImage

/**
 * Lists the body of a curated post in CuratedPostDialog. Each body entry shows its text, its image,
 * or both; the part it lacks is hidden.
 */
class CurationPostBodyAdapter(diffCallback: DiffUtil.ItemCallback<CuratedPostBody>) :
    ListAdapter<CuratedPostBody, ViewHolder>(diffCallback) {

    inner class CurationPostBodyViewHolder(private val binding: ExploreCurationPostBodyContentBinding) :
        ViewHolder(binding.root) {

        fun bind(body: CuratedPostBody) {
            binding.run {
                curationPostTextView.text = body.text
                // Both branches set visibility because a recycled row may still carry the last
                // entry's state. A blank text such as "  " hides the view, and so does a null
                // text.
                curationPostTextView.visibility = if (body.text.isNullOrBlank()) View.GONE else View.VISIBLE
                // A null or blank image hides the view, so no load is attempted for it.
                if (body.image.isNullOrBlank()) {
                    curationPostImageView.visibility = View.GONE
                } else {
                    curationPostImageView.visibility = View.VISIBLE
                    curationPostImageView.loadImage(body.image, null)
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CuratedPostBody>() {
        override fun areItemsTheSame(oldItem: CuratedPostBody, newItem: CuratedPostBody): Boolean {
            // Identity is the body's sequence number, so an entry whose text or image changed is
            // still the same row and gets rebound in place.
            return oldItem.curationBodySeq == newItem.curationBodySeq
        }

        override fun areContentsTheSame(oldItem: CuratedPostBody, newItem: CuratedPostBody): Boolean {
            // Any field difference caught by equals triggers a rebind.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only for layout params.
        val binding = ExploreCurationPostBodyContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CurationPostBodyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates CurationPostBodyViewHolder, so this cast always
        // succeeds.
        holder as CurationPostBodyViewHolder
        holder.bind(getItem(position))
    }
}
