/*
 * Supplies one fixed row that inflates the all-clear empty layout. getItemCount always returns 1
 * and nothing is bound, so the row shows only what the layout itself contains.
 */
package com.calsazo.calsazo.feature.todaydream.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.databinding.TodayAllClearEmptyViewBinding

class TodayDreamAllClearEmptyViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only casts the holder, since the layout takes no item data.
        holder as TodayDreamAllClearEmptyViewAdapter.TodayAllClearEmptyViewViewHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TodayAllClearEmptyViewViewHolder(
            TodayAllClearEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return 1
    }

    inner class TodayAllClearEmptyViewViewHolder(binding: TodayAllClearEmptyViewBinding) : RecyclerView.ViewHolder(binding.root)
}
