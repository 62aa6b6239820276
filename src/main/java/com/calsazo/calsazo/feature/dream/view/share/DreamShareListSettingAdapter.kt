/*
 * Renders Dream items as cards with a title and a sharing switch, reporting switch changes and
 * card taps to one ItemClickListener together with the affected dream. The caller supplies the
 * diff callback, for which the nested DiffCallback can be passed. onCreateViewHolder builds the
 * binding by looking up the switch and title views by hand, and each bind resets the row's state
 * for the dream at that position. The switch shows the inverse of isPrivate, so a checked switch
 * means the dream is shared.
 */
package com.calsazo.calsazo.feature.dream.view.share

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DreamShareSettingListContentBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.card.MaterialCardView

class DreamShareListSettingAdapter(diffCallback: DiffUtil.ItemCallback<Dream>) :
    ListAdapter<Dream, RecyclerView.ViewHolder>(diffCallback) {
    class DiffCallback : DiffUtil.ItemCallback<Dream>() {
        override fun areItemsTheSame(oldItem: Dream, newItem: Dream): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: Dream, newItem: Dream): Boolean {
            return oldItem.dreamId == newItem.dreamId
        }
    }

    private var itemClickListener: ItemClickListener? = null

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dream_share_setting_list_content, parent, false)
        // id tracks the lookup in progress so the thrown message names the missing view, the
        // switch first and then the title.
        var id = R.id.dream_share_setting_switch
        val dreamShareSettingSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, id)
        if (dreamShareSettingSwitch != null) {
            id = R.id.dream_title_text_view
            val dreamTitleTextView = ViewBindings.findChildViewById<TextView>(view, id)
            if (dreamTitleTextView != null) {
                val binding = DreamShareSettingListContentBinding(
                    view as MaterialCardView,
                    dreamShareSettingSwitch,
                    dreamTitleTextView
                )
                return DreamShareListSettingViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dreamShareListSettingViewHolder = holder as DreamShareListSettingViewHolder
        val dream = getItem(position)
        dreamShareListSettingViewHolder.bind(dream)
    }

    interface ItemClickListener {
        fun onSwitchChanged(dream: Dream, isChecked: Boolean)
        fun onItemClick(dream: Dream)
    }

    inner class DreamShareListSettingViewHolder(
        private val binding: DreamShareSettingListContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dream: Dream) {
            with(binding) {
                dreamTitleTextView.text = dream.description
                // Clearing the listener before setting isChecked keeps a recycled row from firing
                // the previous dream's callback while its state is restored, so only toggles made
                // after this point reach onSwitchChanged.
                dreamShareSettingSwitch.setOnCheckedChangeListener(null)
                dreamShareSettingSwitch.isChecked = !dream.isPrivate
                // isChecked true means shared, that is isPrivate false; bind never changes the
                // dream itself, so the row's bound dream keeps its old isPrivate until a new list
                // is submitted and bound.
                dreamShareSettingSwitch.setOnCheckedChangeListener { _, isChecked ->
                    itemClickListener?.onSwitchChanged(dream, isChecked)
                }
                root.setOnThrottleClickListener {
                    itemClickListener?.onItemClick(dream)
                }
            }
        }
    }
}
