/*
 * Displays SelectableSound items as rows with a radio image and a readable name, and reports a
 * tapped row's file name through one optional listener. DiffCallback identifies rows by file name
 * and compares whole items with ==.
 */
package com.calsazo.calsazo.feature.settings.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.RingtoneSelectListContentBinding
import com.calsazo.calsazo.global.util.StringUtil

class RingtoneSelectListAdapter(diffCallback: DiffUtil.ItemCallback<SelectableSound>) :
    ListAdapter<SelectableSound, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Holders read this property at click time, so replacing it affects rows already on screen.
     */
    var listener: ((String) -> Unit)? = null
        private set

    fun setOnItemClickListener(listener: ((String) -> Unit)?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImagePickerViewHolder(
            RingtoneSelectListContentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ImagePickerViewHolder -> holder.bind(item)
        }
    }

    inner class ImagePickerViewHolder(private val binding: RingtoneSelectListContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder rather than in bind, so a recycled holder keeps a single
            // listener and looks up its position only when clicked.
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION occurs while the holder is being removed or before the next layout
                // pass.
                if (position != RecyclerView.NO_POSITION) {
                    listener?.invoke(currentList[position].soundFileName)
                }
            }
        }

        /**
         * The radio image follows isSelected alone; the name is rebuilt from soundFileName on
         * every bind.
         */
        fun bind(selectableSound: SelectableSound) {
            binding.ringtoneRadioImageView.setImageResource(
                if (selectableSound.isSelected) R.drawable.radio_selected
                else R.drawable.radio_unselected
            )

            // "ringtone_kalimba_bell" is shown as capitalized words without the prefix
            val soundText = selectableSound.soundFileName.removePrefix("ringtone_").split("_").joinToString(" ") {
                StringUtil.capitalize(it)
            }.trim()
            binding.ringtoneTextView.text = soundText
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SelectableSound>() {
        /**
         * Matching by file name means a row whose isSelected changes counts as the same item with
         * new contents, so it is rebound rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: SelectableSound, newItem: SelectableSound): Boolean {
            return oldItem.soundFileName == newItem.soundFileName
        }

        override fun areContentsTheSame(oldItem: SelectableSound, newItem: SelectableSound): Boolean {
            return oldItem == newItem
        }

    }
}
