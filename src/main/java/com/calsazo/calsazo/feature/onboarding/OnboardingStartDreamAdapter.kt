/*
 * Feeds a RecyclerView with discover dreams that repeat without end: the adapter reports
 * Int.MAX_VALUE items and maps each position back onto the submitted list by modulo. Each view
 * holder inflates one content layout and fills it from a DiscoverDream: the image, the
 * description, the started-user count and the capitalized category. DiffCallback matches entries
 * by seq, and ListAdapter uses it when a new list is submitted.
 */
package com.calsazo.calsazo.feature.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsazo.domain.feature.discover.model.DiscoverDream
import com.calsazo.domain.global.util.StringUtil.formatCompactNumber
import com.calsazo.calsazo.databinding.OnboardingAddDreamContentBinding
import com.calsazo.calsazo.global.BindingAdapters.loadImage

class OnboardingStartDreamAdapter(diffCallback: DiffUtil.ItemCallback<DiscoverDream>) :
    ListAdapter<DiscoverDream, OnboardingStartDreamAdapter.OnboardingStartDreamViewHolder>(
        diffCallback
    ) {
    interface OnItemClickListener
    private var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OnboardingStartDreamViewHolder {
        val binding = OnboardingAddDreamContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OnboardingStartDreamViewHolder(binding)
    }

    /**
     * Reports the largest Int so scrolling never reaches an end; onBindViewHolder wraps every
     * position back onto currentList.
     */
    override fun getItemCount() = Int.MAX_VALUE

    override fun onBindViewHolder(holder: OnboardingStartDreamViewHolder, position: Int) {
        // Modulo operation allows infinite scroll
        if (currentList.isNotEmpty()) {
            // With 3 dreams, position 7 gives 7 % 3 = 1, so the second dream is shown; the
            // isNotEmpty check keeps this from dividing by zero.
            val modPosition = position % currentList.size
            holder.bind(getItem(modPosition))
        }
    }

    inner class OnboardingStartDreamViewHolder(
        private val binding: OnboardingAddDreamContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DiscoverDream) {
            binding.discoverPopularImageview
                .loadImage(item.image, null)
            binding.discoverPopularDescription.text =
                item.description
            // The count is shown in compact form, followed by the fixed text "user started".
            binding.discoverPopularUsersStarted.text =
                "${item.referenceCount.formatCompactNumber()} user started"
            binding.discoverPopularCategoryTextview.text =
                com.calsazo.calsazo.global.util.StringUtil.capitalize(item.category)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<DiscoverDream>() {

        override fun areItemsTheSame(oldItem: DiscoverDream, newItem: DiscoverDream): Boolean {
            // Items count as the same dream when their seq matches, even if other fields
            // changed.
            return oldItem.seq == newItem.seq
        }

        /**
         * Contents count as equal when the two hashCode values match, so an update redraws a row
         * only if the change alters hashCode.
         */
        override fun areContentsTheSame(oldItem: DiscoverDream, newItem: DiscoverDream): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
