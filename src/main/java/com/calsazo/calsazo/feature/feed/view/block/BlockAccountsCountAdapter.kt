/*
 * Keeps one count and always reports exactly one row, so setCount only has to redraw position 0,
 * and onBindViewHolder builds the label from the stored count. The text view is created in code
 * and added to the inflated frame, not looked up in the layout.
 */
package com.calsazo.calsazo.feature.feed.view.block

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.R

/**
 * The one-row header above the blocked list, showing how many accounts are blocked.
 */
class BlockAccountsCountAdapter : RecyclerView.Adapter<BlockAccountsCountAdapter.CountViewHolder>() {
    /**
     * Starts at 0, so the row reads "Blocked accounts: 0" until setCount is first called.
     */
    private var count = 0

    fun setCount(count: Int) {
        this.count = count
        // Rebinds only the single row; without it the old count would stay on screen until the row
        // happened to be rebound.
        notifyItemChanged(0)
    }

    class CountViewHolder(row: FrameLayout) : RecyclerView.ViewHolder(row) {
        val countText = TextView(row.context).also { row.addView(it) }
    }

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountViewHolder =
        CountViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.block_accounts_count_layout, parent, false) as FrameLayout
        )

    override fun onBindViewHolder(holder: CountViewHolder, position: Int) {
        holder.countText.text = "Blocked accounts: $count"
    }
}
