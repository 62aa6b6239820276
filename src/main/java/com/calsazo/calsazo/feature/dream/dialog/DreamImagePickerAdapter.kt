/*
 * Offers a grid of picture choices built from drawable resources whose names end in _picker.
 * Selection state lives in the ImageSelectionModel entries in images. viewHolderList keeps every
 * holder created, so a tap can clear the check mark and border on all of them before marking the
 * tapped one. The hosting dialog reads the result through getCurrentSelectedImageSource.
 */
package com.calsazo.calsazo.feature.dream.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.global.model.ImageSelectionModel
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.BindingAdapters.loadImage
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.card.MaterialCardView

class DreamImagePickerAdapter(currentSelectedImage: String) :
    RecyclerView.Adapter<DreamImagePickerAdapter.ImagePickerViewHolder>() {

    inner class ImagePickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardView: MaterialCardView =
            view.findViewById(R.id.dream_image_picker_content_cardview)
        val itemImage: ImageView = view.findViewById(R.id.dream_image_picker_imageview)
        val checkImageView: ImageView = view.findViewById(R.id.dream_image_picker_check_imageview)

        fun bind(item: ImageSelectionModel) {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                itemView.setOnThrottleClickListener {
                    viewHolderList.forEach {
                        it.checkImageView.visibility = View.GONE
                        it.cardView.strokeWidth = 0
                    }
                    images.forEach {
                        it.selected = false
                    }

                    // The loops above already cleared this item, so the toggle always leaves it
                    // selected, even on a repeated tap.
                    item.selected = !item.selected
                    checkImageView.isVisible = item.selected
                    // A stroke width of 5 draws the selection border and 0 removes it, the same
                    // values onBindViewHolder uses.
                    cardView.strokeWidth = if(item.selected) 5 else 0

                }
            }
        }
    }

    private val viewHolderList: MutableList<ImagePickerViewHolder> = mutableListOf()

    private val images: ArrayList<ImageSelectionModel> = arrayListOf()

    init {
        // Reflection over the generated R.drawable class lists the resource names; a name like
        // sea_picker is kept, while any name containing default_image is skipped.
        val fields = R.drawable::class.java.fields
        for (field in fields) {
            try {
                val fileName = field.name
                if (!fileName.endsWith("_picker")) continue

                // Preselection is a substring test, so every kept name that contains
                // currentSelectedImage starts selected, and more than one may match.
                if (!fileName.contains("default_image")) {
                    images.add(
                        ImageSelectionModel(
                            fileName = fileName,
                            selected = fileName.contains(currentSelectedImage)
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getCurrentSelectedImageSource(): ImageSelectionModel? {
        // If several entries are selected, the first in resource-field order wins; null means none
        // is selected.
        return images.firstOrNull { it.selected }
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ImagePickerViewHolder, position: Int) {
        holder.bind(images[position])
        // The check mark and border are set here because bind only installs the click handler.
        holder.checkImageView.isVisible = images[position].selected
        holder.cardView.strokeWidth = if (images[position].selected) 5 else 0

        holder.itemImage.loadImage(images[position].fileName, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagePickerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dream_image_picker_content, parent, false)
        val viewHolder = ImagePickerViewHolder(view)
        // Holders stay in the list for the adapter's lifetime, so a tap also resets rows that are
        // off screen but still held.
        viewHolderList.add(viewHolder)
        return viewHolder
    }
}
