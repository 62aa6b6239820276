/*
 * Shows a list of image URL strings, one page per URL, loads each into its image view with Glide
 * and reports clicks through a replaceable listener. Diffing compares URLs by value, so a changed
 * URL counts as a new item.
 */
package com.calsazo.calsazo.feature.diary.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calsazo.calsazo.databinding.ItemDiaryImageBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class DiaryImageAdapter : ListAdapter<String, RecyclerView.ViewHolder>(ImageDiffCallback()) {
    /**
     * Read at click time, not when a holder is created, so a listener assigned after holders exist
     * still gets clicks; while it is null, clicks are ignored.
     */
    var listener: ((String) -> Unit)? = null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        (holder as ImageViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemDiaryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(
        private val binding: ItemDiaryImageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Looks up the item by the holder's current adapter position at click time, so the URL
            // passed matches the page shown even after the list changes.
            binding.root.setOnThrottleClickListener { listener?.invoke(getItem(bindingAdapterPosition)) }
        }

        fun bind(imageUrl: String) {
            Glide.with(binding.diaryImage).load(imageUrl).into(binding.diaryImage)
        }
    }

    class ImageDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

    }

}
