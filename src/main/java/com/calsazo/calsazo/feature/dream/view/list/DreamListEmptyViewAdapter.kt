/*
 * A RecyclerView adapter that always shows one fixed row, the empty-list view, with three buttons.
 * Each button's click is throttled and forwarded to whichever OnItemClickListener was registered
 * through setListener. Nothing is passed to the listener, so the host decides what each "add"
 * action opens.
 */
package com.calsazo.calsazo.feature.dream.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.databinding.DreamListEmptyviewBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class DreamListEmptyViewAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onAddAiDreamClick()
        fun onAddPremadeDreamClick()
        fun onAddSelfmadeDreamClick()
    }


    /**
     * This stays null until setListener is called, and the click lambdas use a safe call, so taps
     * made before then do nothing.
     */
    private var listener: OnItemClickListener? = null
    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // There is always exactly one row, so position and viewType are never used.
        return 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layout = DreamListEmptyviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DreamListEmptyViewViewHolder(layout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DreamListEmptyViewViewHolder).bind()
    }

    inner class DreamListEmptyViewViewHolder(private val binding: DreamListEmptyviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each lambda reads listener when the click happens, so a listener set after binding still
         * receives clicks.
         */
        fun bind() {
            binding.apply {
                dreamListEmptyviewAddAiDreamButton.setOnThrottleClickListener { listener?.onAddAiDreamClick() }
                dreamListEmptyviewAddPremadeDreamButton.setOnThrottleClickListener { listener?.onAddPremadeDreamClick() }
                dreamListEmptyviewAddSelfmadeDreamButton.setOnThrottleClickListener { listener?.onAddSelfmadeDreamClick() }
            }
        }
    }
}
