/*
 * Shows a set of images in which each tap marks exactly one image as selected. Clicks are handled
 * inside the holder by building a new list in which only the tapped index is selected and
 * submitting that list. DiffCallback then matches items by image and compares them by equality, so
 * only rows whose selection flag changed are rebound. bind turns the flag into a check mark, a
 * shown or hidden unchecked overlay and a card stroke width.
 */
package com.calsazo.calsazo.feature.discover.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsazo.calsazo.databinding.DreamImagePickerContentBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.BindingAdapters.loadImage

class SelectDiscoverImageAdapter(
    diffCallback: DiffUtil.ItemCallback<Any>
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as SelectableImage?

        if (holder is ImagePickerViewHolder) {
            holder.bind(item!!)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder = DreamImagePickerContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ImagePickerViewHolder(viewHolder)
    }

    inner class ImagePickerViewHolder(private val binding: DreamImagePickerContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Selects the tapped image and clears the selection of the others
            itemView.setOnClickListener {
                // The position is read at tap time rather than captured when the holder is
                // created, because a recycled holder can later sit at another position.
                // NO_POSITION means the holder is not tied to any adapter position.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // For example, with four images and index 1 selected, tapping index 3 gives
                    // the flags false, false, false, true. The diff finds that indexes 1 and 3
                    // changed and rebinds only those two rows.
                    submitList(currentList.mapIndexed { index, image ->
                        (image as SelectableImage).copy(isSelected = index == position)
                    })
                }
            }
        }

        fun bind(item: SelectableImage) {
            binding.dreamImagePickerImageview.loadImage(item.image, 200)

            if (item.isSelected) {
                binding.dreamImagePickerCheckImageview.visibility = View.VISIBLE
                binding.dreamImagePickerUncheckedCardview.visibility = View.INVISIBLE
                binding.dreamImagePickerContentCardview.setStrokeWidth(5)
            } else {
                binding.dreamImagePickerCheckImageview.visibility = View.INVISIBLE
                binding.dreamImagePickerUncheckedCardview.visibility = View.VISIBLE
                binding.dreamImagePickerContentCardview.setStrokeWidth(0)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as SelectableImage
            newItem as SelectableImage
            // Two entries count as the same item when their image values are equal, so a list
            // holding the same image twice has two entries with one identity.
            return oldItem.image == newItem.image
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as SelectableImage
            newItem as SelectableImage
            return oldItem == newItem
        }
    }
}
