/*
 * Displays a list of image URIs in a RecyclerView and loads each one into its item with Glide. All
 * items share one click callback, listener, which is not told which image was tapped. List updates
 * go through ListAdapter diffing. There, two URIs count as the same item, and as having the same
 * contents, only when they are equal, so an equal URI in the new list causes no rebind.
 */
package com.calsazo.calsazo.feature.diary.view.create

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calsazo.calsazo.databinding.ItemDiaryImageBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class DiaryUriImageAdapter : ListAdapter<Uri, RecyclerView.ViewHolder>(ImageDiffCallback()) {

    /**
     * Read when a click happens rather than captured when the row is bound, so reassigning it also
     * affects rows that already exist. It defaults to a no-op.
     */
    var listener: () -> Unit = { }

    inner class ImageViewHolder(private val binding: ItemDiaryImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnThrottleClickListener { listener() }
        }

        fun bindImage(uri: Uri) {
            Glide.with(binding.diaryImage)
                .load(uri)
                .into(binding.diaryImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(
            ItemDiaryImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = getItem(position)
        (holder as ImageViewHolder).bindImage(image)
    }

    class ImageDiffCallback : DiffUtil.ItemCallback<Uri>() {
        override fun areItemsTheSame(oldItem: Uri, newItem: Uri): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Uri, newItem: Uri): Boolean {
            return oldItem == newItem
        }
    }
}
