/*
 * Adapter that shows exactly one item, the all-clear empty layout. Its holder keeps no reference
 * to the binding, and no data is ever bound.
 */
package com.calsazo.calsazo.feature.today.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.databinding.TodayAllClearEmptyViewBinding

class TodayAllClearEmptyViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the view itself.
        val binding = TodayAllClearEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TodayAllClearEmptyViewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The layout is static, so nothing is bound. The cast only fails if another holder type
        // arrives.
        val viewHolder = holder as TodayAllClearEmptyViewViewHolder
    }

    /**
     * Fixed at one, whatever the data is.
     */
    override fun getItemCount(): Int = 1

    inner class TodayAllClearEmptyViewViewHolder(binding: TodayAllClearEmptyViewBinding) : RecyclerView.ViewHolder(binding.root)
}
