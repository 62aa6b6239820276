/*
 * Shows a single sign-up prompt row in a RecyclerView and forwards taps on it to a registered
 * listener. onCreateViewHolder inflates dream_list_sign_up_induce into a binding, and
 * onBindViewHolder attaches a click handler to its root. The handler reads the listener field when
 * the tap happens, so a listener set after binding still receives clicks, and a null listener
 * makes taps do nothing.
 */
package com.calsazo.calsazo.feature.dream.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DreamListSignUpInduceBinding

class DreamListSignUpInduceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: OnItemClickListener? = null
    val onItemClickListener: OnItemClickListener?
        get() = listener

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.dream_list_sign_up_induce, viewGroup, false)
            ?: throw NullPointerException("rootView")
        // The cast requires the layout's root element to be a LinearLayout.
        val binding = DreamListSignUpInduceBinding(view as LinearLayout)
        return DreamListSignUpInduceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DreamListSignUpInduceViewHolder).bindClickListener()
    }

    override fun getItemCount(): Int {
        // There is always exactly one row, so position is never consulted when binding.
        return 1
    }

    interface OnItemClickListener {
        fun onItemClick()
    }

    inner class DreamListSignUpInduceViewHolder(private val binding: DreamListSignUpInduceBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bindClickListener() {
            binding.getRoot().setOnClickListener { listener?.onItemClick() }
        }
    }
}
