/*
 * Shows a single empty-state row in a RecyclerView with three buttons, each forwarding its click
 * to an optional listener. The adapter holds no data: the item count is fixed, and binding only
 * wires the button click handlers.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.databinding.DreamListEmptyviewBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class DreamListEmptyViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onAddAiDreamClick()
        fun onAddPremadeDreamClick()
        fun onAddSelfmadeDreamClick()
    }

    /**
     * While this is null, button clicks are handled but do nothing.
     */
    var listener: OnItemClickListener? = null

    /**
     * The count is always one, so this adapter shows exactly one empty-state row.
     */
    override fun getItemCount(): Int = 1

    inner class DreamListEmptyViewViewHolder(private val binding: DreamListEmptyviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            with(binding) {
                // Each button uses the shared setOnThrottleClickListener helper rather than a
                // plain click listener.
                dreamListEmptyviewAddAiDreamButton.setOnThrottleClickListener {
                    listener?.onAddAiDreamClick()
                }
                dreamListEmptyviewAddPremadeDreamButton.setOnThrottleClickListener {
                    listener?.onAddPremadeDreamClick()
                }
                dreamListEmptyviewAddSelfmadeDreamButton.setOnThrottleClickListener {
                    listener?.onAddSelfmadeDreamClick()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = DreamListEmptyViewViewHolder(
        DreamListEmptyviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * The cast holds because onCreateViewHolder only ever creates DreamListEmptyViewViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as DreamListEmptyViewViewHolder).bind()
}
