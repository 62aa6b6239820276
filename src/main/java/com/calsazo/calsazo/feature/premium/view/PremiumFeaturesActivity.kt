/*
 * Fills a ViewPager2 with one page per PremiumFeature entry in declaration order, each showing
 * that feature's title and description. A page-change callback keeps the counter text current, and
 * the start page is found by matching the extra against the enum names. The back, next and
 * previous buttons each get a PremiumFeaturesClickListener, numbered 0, 1 and 2. The companion
 * functions hold the next and previous stepping.
 */
package com.calsazo.calsazo.feature.premium.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calsazo.calsazo.databinding.ActivityPremiumFeaturesBinding
import com.calsazo.calsazo.databinding.FragmentPremiumFeatureBinding
import com.calsazo.calsazo.feature.premium.PremiumFeature
import dagger.hilt.android.AndroidEntryPoint

/**
 * The premium features one page each, opened at the feature that was tapped ("clickedFeature",
 * a PremiumFeature name). Next and previous step through the pages; next on the last page closes.
 */
@AndroidEntryPoint
class PremiumFeaturesActivity : Hilt_PremiumFeaturesActivity() {
    private lateinit var binding: ActivityPremiumFeaturesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumFeaturesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val features = PremiumFeature.entries
        binding.premiumFeaturesViewpager.adapter = FeaturePageAdapter(features)
        binding.premiumFeaturesViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position is zero-based, so the third of the nine features shows "3 / 9".
                binding.pageNumberText.text = "${position + 1} / ${features.size}"
            }
        })
        // Matches by enum name, not title: "TRACK_PROGRESS" opens page 2, the third page. "Track
        // progress", an unknown name or no extra leaves the pager at page 0.
        val clickedFeature = intent.getStringExtra("clickedFeature")
            ?.let { name -> features.firstOrNull { it.name == name } }
        // false jumps without the scroll animation. The callback was registered above, so a jump
        // to another page updates the counter.
        binding.premiumFeaturesViewpager.setCurrentItem(clickedFeature?.ordinal ?: 0, false)

        binding.toolbar.backButton.setOnClickListener(PremiumFeaturesClickListener(this, 0))
        binding.nextButton.setOnClickListener(PremiumFeaturesClickListener(this, 1))
        binding.previousButton.setOnClickListener(PremiumFeaturesClickListener(this, 2))
    }

    private class FeaturePageAdapter(
        private val features: List<PremiumFeature>,
    ) : RecyclerView.Adapter<FeaturePageAdapter.PageViewHolder>() {
        override fun getItemCount(): Int = features.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
            PageViewHolder(FragmentPremiumFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
            holder.binding.title.text = features[position].title
            holder.binding.subtitle.text = features[position].description
        }

        class PageViewHolder(val binding: FragmentPremiumFeatureBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        @JvmStatic
        fun onPrimaryButtonClick(activity: PremiumFeaturesActivity) {
            val pager = activity.binding.premiumFeaturesViewpager
            // With nine features lastPage is 8. With no adapter it is -1, so any tap goes to the
            // finish branch.
            val lastPage = (pager.adapter?.itemCount ?: 0) - 1
            if (pager.currentItem < lastPage) {
                pager.currentItem = pager.currentItem + 1
            } else if (!activity.isFinishing) {
                activity.finish()
            }
        }

        @JvmStatic
        fun onSecondaryButtonClick(activity: PremiumFeaturesActivity) {
            val pager = activity.binding.premiumFeaturesViewpager
            // On the first page previous does nothing.
            if (pager.currentItem > 0) pager.currentItem = pager.currentItem - 1
        }
    }
}
