/*
 * RecyclerView adapter that lists paper skins with a selected flag, one data-bound row per skin. A
 * tap on a row's card passes that row's item to itemClickListener. DiffCallback treats rows with
 * the same paperSkin as the same item and compares whole wrappers with equals for contents. A new
 * list therefore updates existing rows rather than replacing them. Every row binding observes
 * through the lifecycleOwner given to the constructor.
 */
package com.calsazo.calsazo.feature.diary.view.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.PaperSettingListContentBinding

class DiaryPaperListAdapter(private val lifecycleOwner: LifecycleOwner)
    : ListAdapter<SelectableDiaryPaperSkin, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Nullable: taps are ignored until a listener is assigned.
     */
    var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(skin: SelectableDiaryPaperSkin)
    }

    inner class DiaryPaperSkinViewHolder(private val binding: PaperSettingListContentBinding)
        : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder. The position is read at click time, so a recycled holder
            // reports the item it currently shows.
            binding.paperSkinCard.setOnClickListener {
                itemClickListener?.onItemClick(getItem(bindingAdapterPosition))
            }
        }

        fun bind(skin: SelectableDiaryPaperSkin) {
            binding.lifecycleOwner = lifecycleOwner
            binding.diaryPaperSkin = skin.paperSkin
            binding.isSelected = skin.isSelected
            // Applies the new values immediately, so a recycled row does not briefly show the
            // previous skin.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<PaperSettingListContentBinding>(
            inflater, R.layout.paper_setting_list_content, parent, false
        )
        return DiaryPaperSkinViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only creates DiaryPaperSkinViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DiaryPaperSkinViewHolder).bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<SelectableDiaryPaperSkin>() {
        override fun areItemsTheSame(oldItem: SelectableDiaryPaperSkin, newItem: SelectableDiaryPaperSkin): Boolean {
            return oldItem.paperSkin == newItem.paperSkin
        }

        override fun areContentsTheSame(oldItem: SelectableDiaryPaperSkin, newItem: SelectableDiaryPaperSkin): Boolean {
            return oldItem == newItem
        }
    }
}
