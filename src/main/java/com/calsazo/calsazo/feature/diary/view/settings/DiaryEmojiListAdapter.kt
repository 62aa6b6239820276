/*
 * Shows a list of emoji skins, each row with its selection state and its images for every mood.
 * onCreateViewHolder inflates a data-bound row, and bind fills the row from a
 * SelectableDiaryEmojiSkin. A tap on a row passes the item at that row's current position to the
 * registered ItemClickListener. DiffCallback treats rows with the same emojiSkin as the same item
 * and rebinds a row when the items differ by equals, for example when isSelected changes.
 */
package com.calsazo.calsazo.feature.diary.view.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.diary.model.DiaryMood
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.EmojiSettingListContentBinding
import com.calsazo.calsazo.global.BindingAdapters

class DiaryEmojiListAdapter(private val lifecycleOwner: LifecycleOwner)
    : ListAdapter<SelectableDiaryEmojiSkin, RecyclerView.ViewHolder>(DiaryEmojiListAdapter.DiffCallback()) {

    interface ItemClickListener {
        fun onItemClick(skin: SelectableDiaryEmojiSkin)
    }

    /**
     * Stays null until setItemClickListener is called, and taps before then do nothing because of
     * the safe call; the private setter leaves that method as the only way to set it.
     */
    var itemClickListener: ItemClickListener? = null
        private set

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<EmojiSettingListContentBinding>(
            layoutInflater,
            R.layout.emoji_setting_list_content, parent, false
        )
        return DiaryEmojiSkinViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder ignores viewType and builds only this holder
        // type.
        val viewHolder = holder as DiaryEmojiListAdapter.DiaryEmojiSkinViewHolder
        viewHolder.bind(getItem(position))
    }

    inner class DiaryEmojiSkinViewHolder(private val binding: EmojiSettingListContentBinding)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder and looks up the position at click time, so
            // a recycled holder reports the item it currently shows.
            binding.root.setOnClickListener {
                itemClickListener?.onItemClick(getItem(bindingAdapterPosition))
            }
        }

        fun bind(skin: SelectableDiaryEmojiSkin) {
            // Binds the layout to the adapter's lifecycle owner so that lifecycle-aware values in
            // the layout follow it.
            binding.lifecycleOwner = lifecycleOwner

            binding.emojiSkin = skin.emojiSkin
            binding.isSelected = skin.isSelected

            // One resource id per DiaryMood, in enum declaration order, so index i of the list
            // belongs to DiaryMood.entries[i].
            val emojiResIds = DiaryMood.entries.map {
                BindingAdapters.getEmojiResId(
                    CalsazoApplication.getAppContext(), skin.emojiSkin, it
                )
            }
            binding.emojiResIds = emojiResIds

            // Applies the bound values right away, so the row is drawn with this item's data
            // instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SelectableDiaryEmojiSkin>() {
        override fun areItemsTheSame(oldItem: SelectableDiaryEmojiSkin, newItem: SelectableDiaryEmojiSkin): Boolean {
            // Two entries with the same emojiSkin count as the same row even if their selection
            // differs.
            return oldItem.emojiSkin == newItem.emojiSkin
        }

        override fun areContentsTheSame(oldItem: SelectableDiaryEmojiSkin, newItem: SelectableDiaryEmojiSkin): Boolean {
            // Uses SelectableDiaryEmojiSkin's equals, so a change in selection causes a rebind
            // only if equals compares isSelected.
            return oldItem == newItem
        }
    }
}
