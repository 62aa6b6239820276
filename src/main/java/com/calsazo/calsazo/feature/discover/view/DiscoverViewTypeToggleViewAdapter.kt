/*
 * Provides a single toggle button row that switches the discover list between two display modes.
 * Each bind reads the stored view type preference to pick the icon, then attaches a throttled
 * click handler that invokes the callback set through setOnClickListener. The adapter never writes
 * the preference itself. Because the icon is chosen only in bind, the row must be rebound after
 * the callback changes the preference for the icon to follow.
 */
package com.calsazo.calsazo.feature.discover.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DiscoverViewtypeToggleBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class DiscoverViewTypeToggleViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: (() -> Unit)? = null
    fun setOnClickListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DiscoverViewTypeToggleViewHolder).bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DiscoverViewtypeToggleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return DiscoverViewTypeToggleViewHolder(binding)
    }

    inner class DiscoverViewTypeToggleViewHolder(private val binding: DiscoverViewtypeToggleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The value is read as an Int, so a stored value of another type throws
            // ClassCastException.
            val viewType =
                CalsazoApplication.getPreference(1, "discover_bottom_view_type")
            // A stored value of 1 shows the list icon, and any other value shows the gallery icon.
            if (viewType == 1) {
                binding.discoverViewtypeToggleButton.setImageResource(R.drawable.ic_list)
            } else {
                binding.discoverViewtypeToggleButton.setImageResource(R.drawable.ic_gallery)
            }
            binding.discoverViewtypeToggleButton.setOnThrottleClickListener {
                // The callback is read at tap time, so one set after binding is used, and a tap
                // does nothing while none is set.
                listener?.invoke()
            }
        }
    }

    companion object {
        @JvmStatic
        fun getToggleCallback(adapter: DiscoverViewTypeToggleViewAdapter): (() -> Unit)? = adapter.listener
    }
}
