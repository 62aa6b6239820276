/*
 * Supplies a RecyclerView with exactly one item, the inflated all-clear empty-state layout, and
 * has no data to bind. Each holder only wraps the binding's root view.
 */
package com.calsazo.calsazo.feature.today_dream.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.calsazo.calsazo.databinding.TodayAllClearEmptyViewBinding

class TodayDreamAllClearEmptyViewAdapter :
    RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        TodayAllClearEmptyViewViewHolder(
            TodayAllClearEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast binds nothing and throws ClassCastException if a holder of another type
        // arrives.
        holder as TodayAllClearEmptyViewViewHolder
    }

    inner class TodayAllClearEmptyViewViewHolder(binding: TodayAllClearEmptyViewBinding) :
        ViewHolder(binding.root)
}
