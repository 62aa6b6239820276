/*
 * Supplies one page per PremiumFeature entry, in enum order, to a RecyclerView-backed pager. Each
 * bound card shows the feature's title and description, hides its coming-soon badge, and reports
 * its adapter position to onCardClick when tapped.
 */
package com.calsazo.calsazo.feature.premium.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.databinding.PremiumInfoCardBinding
import com.calsazo.calsazo.feature.premium.PremiumFeature

/**
 * One card per premium feature on the plans screen; a tap on a card passes its position on.
 */
class PremiumInfoViewPagerAdapter(
    private val context: Context,
    private val onCardClick: (position: Int) -> Unit,
) : RecyclerView.Adapter<PremiumInfoViewPagerAdapter.CardViewHolder>() {

    override fun getItemCount(): Int = PremiumFeature.entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(PremiumInfoCardBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(PremiumFeature.entries[position])
    }

    inner class CardViewHolder(private val binding: PremiumInfoCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(feature: PremiumFeature) {
            binding.title.text = feature.title
            binding.subtitle.text = feature.description
            binding.comingSoonCard.visibility = View.GONE
            // The position is read at click time rather than captured at bind, so it stays correct
            // if the card is rebound or moved. It can be NO_POSITION (-1) while the item is being
            // removed.
            binding.root.setOnClickListener { onCardClick(bindingAdapterPosition) }
        }
    }
}
