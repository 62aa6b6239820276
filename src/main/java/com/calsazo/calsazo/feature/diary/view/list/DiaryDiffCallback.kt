package com.calsazo.calsazo.feature.diary.view.list

import androidx.recyclerview.widget.DiffUtil

/**
 * Items match only when fully equal, and their contents are then compared by date alone.
 */
class DiaryDiffCallback : DiffUtil.ItemCallback<DiaryPageItem>() {

    override fun areItemsTheSame(oldItem: DiaryPageItem, newItem: DiaryPageItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DiaryPageItem, newItem: DiaryPageItem): Boolean {
        return oldItem.date == newItem.date
    }

}
