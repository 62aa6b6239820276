/*
 * Binds the list of diary moods to grid cells, each showing the mood's text and its icon in the
 * adapter's current emoji skin. The skin belongs to the adapter, not to the list items, so it can
 * only be changed through setDiaryEmojiSkin, which redraws every cell. Each view holder sends taps
 * from its root view to the adapter's single click listener. The listener is looked up at click
 * time, so one set after the cells were created still receives clicks.
 */
package com.calsazo.calsazo.feature.diary.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.diary.model.DiaryEmojiSkin
import com.calsazo.domain.feature.diary.model.DiaryMood
import com.calsazo.calsazo.databinding.EmojiSelectBottomsheetGridContentBinding
import com.calsazo.calsazo.global.BindingAdapters

class DiaryEmojiSelectBottomSheetListAdapter(
    private val lifecycleOwner: LifecycleOwner?,
    private var diaryEmojiSkin: DiaryEmojiSkin,
) :
    ListAdapter<DiaryMood, RecyclerView.ViewHolder>(DiffCallback()) {

    var itemClickListener: ItemClickListener? = null
        private set

    fun setItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * DiffUtil compares only moods, so submitList cannot see a skin change, and
     * notifyDataSetChanged rebinds every cell instead.
     */
    fun setDiaryEmojiSkin(diaryEmojiSkin: DiaryEmojiSkin) {
        this.diaryEmojiSkin = diaryEmojiSkin
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return DiaryEmojiSelectBottomSheetViewHolder(
            EmojiSelectBottomsheetGridContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * onCreateViewHolder only ever creates this holder type, so the cast holds.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as DiaryEmojiSelectBottomSheetViewHolder).bind(getItem(position))
    }

    inner class DiaryEmojiSelectBottomSheetViewHolder(
        private val binding: EmojiSelectBottomsheetGridContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DiaryMood) {
            binding.lifecycleOwner = lifecycleOwner
            binding.moodText.text = item.moodText
            // The icon resource is looked up from the skin as it stands at bind time together with
            // the mood.
            binding.moodIcon.setImageResource(BindingAdapters.getEmojiResId(itemView.context, diaryEmojiSkin, item))
            binding.executePendingBindings()
        }

        init {
            binding.root.setOnClickListener {
                // The position is read at click time. Clicks are ignored while it is NO_POSITION,
                // as when the holder is not bound or an update is pending.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemClickListener?.onItemClick(currentList[position])
                }
            }
        }
    }

    fun interface ItemClickListener {
        fun onItemClick(item: DiaryMood)
    }

    /**
     * DiaryMood is an enum, so equality means the same entry, and an entry is never treated as
     * changed in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<DiaryMood>() {
        override fun areItemsTheSame(
            oldItem: DiaryMood,
            newItem: DiaryMood
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: DiaryMood,
            newItem: DiaryMood
        ): Boolean {
            return oldItem == newItem
        }
    }
}
