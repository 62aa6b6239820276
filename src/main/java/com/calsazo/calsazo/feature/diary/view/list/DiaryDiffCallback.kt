package com.calsazo.calsazo.feature.diary.view.list

import androidx.recyclerview.widget.DiffUtil

/**
 * A page is the same item while its date is, and its contents are the same only when fully equal.
 */
class DiaryDiffCallback : DiffUtil.ItemCallback<DiaryPageItem>() {

    override fun areItemsTheSame(oldItem: DiaryPageItem, newItem: DiaryPageItem): Boolean {
        return oldItem.date == newItem.date
    }

    override fun areContentsTheSame(oldItem: DiaryPageItem, newItem: DiaryPageItem): Boolean {
        return oldItem == newItem
    }

}
