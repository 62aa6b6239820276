/*
 * Binds SelectableDiaryFont items to font rows with data binding, showing which font is selected
 * and passing taps to an optional listener. The view holders are inner classes, so a click reads
 * the adapter's current list and listener at tap time rather than at bind time. DiffCallback
 * treats rows with the same font as the same item and rebinds a row only when the whole item
 * differs.
 */
package com.calsazo.calsazo.feature.diary.view.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.databinding.FontSettingListContentBinding

class DiaryFontListAdapter (
    private val lifecycleOwner: LifecycleOwner,
) : ListAdapter<SelectableDiaryFont, DiaryFontListAdapter.DiaryFontStyleViewHolder>(DiffCallback()) {

    /**
     * While this is null, taps are ignored. It can be set or replaced at any time because it is
     * read on each click.
     */
    var itemClickListener: ItemClickListener? = null

    override fun onBindViewHolder(holder: DiaryFontStyleViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiaryFontStyleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FontSettingListContentBinding.inflate(inflater, parent, false)
        return DiaryFontStyleViewHolder(binding)
    }

    inner class DiaryFontStyleViewHolder(private val binding: FontSettingListContentBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, and the position is looked up when the tap
            // happens, so recycled holders report their current item.
            itemView.setOnClickListener {
                itemClickListener?.onItemClick(getItem(bindingAdapterPosition))
            }
        }

        fun bind(item: SelectableDiaryFont) {
            binding.apply {
                // Giving the binding a lifecycle owner lets its layout expressions observe
                // lifecycle-aware data.
                lifecycleOwner = this@DiaryFontListAdapter.lifecycleOwner
                this.diaryFont = item.diaryFont
                this.isSelected = item.isSelected
                // The bound values are applied at once, so the row is measured with its current
                // font and selection.
                executePendingBindings()
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(selectableDiaryFont: SelectableDiaryFont)
    }

    class DiffCallback : DiffUtil.ItemCallback<SelectableDiaryFont>() {
        override fun areItemsTheSame(oldItem: SelectableDiaryFont, newItem: SelectableDiaryFont): Boolean {
            // A row's identity is its font alone. Moving the selection from font A to font B
            // changes the content of those two rows and does not remove or insert any row.
            return oldItem.diaryFont == newItem.diaryFont
        }

        override fun areContentsTheSame(oldItem: SelectableDiaryFont, newItem: SelectableDiaryFont): Boolean {
            // Contents are compared with the item's own equals, so a flipped isSelected counts as
            // changed.
            return oldItem == newItem
        }
    }
}
