/*
 * Supplies a RecyclerView with one fixed row, the sign-up prompt layout, whose whole root is
 * clickable. The host sets an OnItemClickListener, and bind attaches a handler that reads the
 * listener field at click time, so a listener set or cleared later still applies and a null one
 * makes taps do nothing.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DreamListSignUpInduceBinding

class DreamListSignUpInduceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dream_list_sign_up_induce, parent, false)
            ?: throw NullPointerException("rootView")
        // The cast requires the layout root to be a LinearLayout; any other root throws
        // ClassCastException.
        val binding = DreamListSignUpInduceBinding(view as LinearLayout)
        return DreamListSignUpInduceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dreamListSignUpInduceViewHolder = holder as DreamListSignUpInduceViewHolder
        dreamListSignUpInduceViewHolder.bind()
    }

    /**
     * Always one row with no data, so onBindViewHolder ignores position.
     */
    override fun getItemCount(): Int = 1


    inner class DreamListSignUpInduceViewHolder(
        private val binding: DreamListSignUpInduceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            with(binding) {
                root.setOnClickListener {
                    listener?.onItemClick()
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick()
    }
}
