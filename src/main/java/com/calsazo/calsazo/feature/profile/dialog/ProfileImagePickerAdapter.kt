/*
 * Shows a grid of LocalImageModel items through ListAdapter's diffed currentList and keeps at most
 * one row marked as selected. A row is the gallery tile when its drawableRes is set: tapping it
 * only calls onGalleryClick, while tapping any other row selects it and calls onItemClick.
 * setSelectedImage and clearSelection let the caller drive the same selection. select redraws only
 * the old and new rows, and bind draws the selection circle by comparing each position with
 * selectedPosition.
 */
package com.calsazo.calsazo.feature.profile.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsazo.domain.global.model.LocalImageModel
import com.calsazo.calsazo.databinding.ProfileImagePickerRecyclerviewContentBinding
import com.calsazo.calsazo.global.BindingAdapters.loadProfileImage

/**
 * The profile picker's grid: bundled images by name, and a gallery tile (an item with a drawable)
 * that opens the gallery instead of being selected. One image at a time is marked selected.
 */
class ProfileImagePickerAdapter :
    ListAdapter<LocalImageModel, ProfileImagePickerAdapter.ProfileImagePickerViewHolder>(DiffCallback()) {

    var onItemClickListener: OnItemClickListener? = null
    /**
     * Adapter index of the marked row, or -1 for none. It is an index, not a name, so nothing here
     * updates it when submitList moves or removes rows.
     */
    var selectedPosition = -1
    var lastSelectedPosition = -1

    /** Marks the image of this name as selected; no row is marked when none has it. */
    fun setSelectedImage(imageName: String) {
        // Gallery tiles are skipped by requiring a null drawableRes. indexOfFirst gives -1 when no
        // bundled image has this name, which clears the mark.
        select(currentList.indexOfFirst { it.drawableRes == null && it.fileName == imageName })
    }

    fun clearSelection() {
        select(-1)
    }

    /**
     * Both rows are notified because bind draws the circle from selectedPosition. For example,
     * going from 2 to 5 redraws row 2 without the circle and row 5 with it.
     */
    private fun select(position: Int) {
        lastSelectedPosition = selectedPosition
        selectedPosition = position
        if (lastSelectedPosition != -1) notifyItemChanged(lastSelectedPosition)
        if (selectedPosition != -1) notifyItemChanged(selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileImagePickerViewHolder {
        val binding = ProfileImagePickerRecyclerviewContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ProfileImagePickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfileImagePickerViewHolder, position: Int) {
        holder.bind(getItem(position), position == selectedPosition)
    }

    inner class ProfileImagePickerViewHolder(private val binding: ProfileImagePickerRecyclerviewContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                // The holder may be between layouts or already removed, in which case there is no
                // item to read.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position)
                if (item.drawableRes != null) {
                    onItemClickListener?.onGalleryClick()
                } else {
                    select(position)
                    onItemClickListener?.onItemClick(item)
                }
            }
        }

        fun bind(item: LocalImageModel, isSelected: Boolean) {
            val drawableRes = item.drawableRes
            if (drawableRes != null) {
                binding.profileImagePickerRecyclerviewContentImageview.setImageResource(drawableRes)
            } else {
                binding.profileImagePickerRecyclerviewContentImageview.loadProfileImage(item.fileName)
            }
            binding.profileImagePickerRecyclerviewContentSelectionCircle.visibility =
                if (isSelected) View.VISIBLE else View.INVISIBLE
        }
    }

    interface OnItemClickListener {
        fun onItemClick(model: LocalImageModel)
        fun onGalleryClick()
    }

    class DiffCallback : DiffUtil.ItemCallback<LocalImageModel>() {
        override fun areItemsTheSame(oldItem: LocalImageModel, newItem: LocalImageModel): Boolean =
            oldItem.fileName == newItem.fileName

        override fun areContentsTheSame(oldItem: LocalImageModel, newItem: LocalImageModel): Boolean =
            oldItem == newItem && oldItem.drawableRes == newItem.drawableRes
    }
}
