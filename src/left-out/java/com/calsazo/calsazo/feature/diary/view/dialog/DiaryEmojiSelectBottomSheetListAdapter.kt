/*
 * Renders the DiaryMood list as grid cells, each showing the mood's text and an icon picked for
 * the current emoji skin. Taps are forwarded through the optional ItemClickListener. Because the
 * skin is held by the adapter rather than by the list items, changing it forces a rebind of every
 * cell.
 */
package com.calsazo.calsazo.feature.diary.view.dialog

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
) : ListAdapter<DiaryMood, DiaryEmojiSelectBottomSheetListAdapter.DiaryEmojiSelectBottomSheetViewHolder>(DiffCallback()) {
    /**
     * Null until setItemClickListener is called; taps are silently ignored while it is null.
     */
    private var itemClickListener: ItemClickListener? = null

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    fun setDiaryEmojiSkin(diaryEmojiSkin: DiaryEmojiSkin) {
        this.diaryEmojiSkin = diaryEmojiSkin
        // DiffUtil compares only DiaryMood items, which don't change with the skin, so every row
        // must be rebound explicitly to redraw the icons.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiaryEmojiSelectBottomSheetViewHolder {
        val binding = EmojiSelectBottomsheetGridContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiaryEmojiSelectBottomSheetViewHolder(binding)
    }

    interface ItemClickListener {
        fun onMoodSelected(mood: DiaryMood)
    }

    /**
     * Moods are compared by equality for both identity and contents, so resubmitting the same list
     * produces no updates.
     */
    class DiffCallback : DiffUtil.ItemCallback<DiaryMood>() {
        override fun areItemsTheSame(oldItem: DiaryMood, newItem: DiaryMood): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DiaryMood, newItem: DiaryMood): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: DiaryEmojiSelectBottomSheetViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class DiaryEmojiSelectBottomSheetViewHolder(
        private val binding: EmojiSelectBottomsheetGridContentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click handler is attached once per holder and reads the position at tap time, so a
         * recycled holder reports the mood it currently shows.
         */
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION means the item is gone or pending a layout pass, so the tap is
                // skipped.
                if (position != RecyclerView.NO_POSITION) {
                    itemClickListener?.onMoodSelected(getItem(position))
                }
            }
        }

        fun bind(mood: DiaryMood) {
            binding.apply {
                lifecycleOwner = this@DiaryEmojiSelectBottomSheetListAdapter.lifecycleOwner
                moodText.text = mood.text
                moodIcon.setImageResource(BindingAdapters.getMoodIcon(itemView.context, diaryEmojiSkin, mood))
                // Applies the bindings immediately so a recycled cell never draws with its
                // previous mood.
                executePendingBindings()
            }
        }
    }
}
