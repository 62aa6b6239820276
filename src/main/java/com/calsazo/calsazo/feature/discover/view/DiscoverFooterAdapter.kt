/*
 * Supplies a single footer row whose tap area forwards clicks to a listener that the host
 * registers. onCreateViewHolder inflates the footer binding, and binding attaches a throttled
 * click handler that calls the listener stored on the adapter. The listener is read at tap time,
 * so registering it after the row is bound still works, and a tap before any listener is
 * registered does nothing.
 */
package com.calsazo.calsazo.feature.discover.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calsazo.calsazo.databinding.DiscoverRecyclerviewFooterBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class DiscoverFooterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnClickListener {
        fun onClick()
    }

    private var listener: OnClickListener? = null
    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DiscoverFooterViewHolder)
    }

    /**
     * RecyclerView binds through this overload with payloads, so the click handler is attached
     * here on every bind, whether or not any payloads are present.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as DiscoverFooterViewHolder).bindClickListener()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DiscoverRecyclerviewFooterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DiscoverFooterViewHolder(binding)
    }

    inner class DiscoverFooterViewHolder(private val binding: DiscoverRecyclerviewFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindClickListener() {
            binding.discoverBottomTryPlanLinearlayout.setOnThrottleClickListener {
                listener?.onClick()
            }
        }
    }

    companion object {
        /**
         * Returns whatever listener is currently set, or null if none has been set.
         */
        @JvmStatic
        fun getOnClickListener(adapter: DiscoverFooterAdapter): OnClickListener? = adapter.listener
    }
}
