/*
 * Displays a list of color strings, painting each row's background with
 * CalsazoApplication.parseColorString. A tap on any row calls one shared OnClickListener, which
 * receives neither the position nor the color. DiffUtil treats equal strings as both the same item
 * and the same contents.
 */
package com.calsazo.calsazo.feature.todo.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ColorFilterListContentBinding

class ColorSelectListAdapter protected constructor() :
    ListAdapter<String, ColorSelectListAdapter.ColorSelectViewHolder>(ColorDiffCallback()) {

    interface OnClickListener {
        fun onClick()
    }

    /**
     * Read by every view holder when tapped, so while it is null, taps do nothing.
     */
    private var listener: OnClickListener? = null

    val onClickListener: OnClickListener?
        get() = listener

    inner class ColorSelectViewHolder(
        private val binding: ColorFilterListContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Wired once when the holder is created, not in bind, so a recycled holder keeps a
            // single click handler.
            binding.root.setOnClickListener { listener?.onClick() }
        }

        fun bind(color: String) {
            // Only the background color changes per row; no selection state is shown.
            binding.root.setBackgroundColor(CalsazoApplication.parseColorString(color))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorSelectViewHolder {
        val binding = ColorFilterListContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ColorSelectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ColorSelectViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * A string is both the item's identity and its content, so a changed hex counts as a removal
     * plus an insertion, not as an update.
     */
    class ColorDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
