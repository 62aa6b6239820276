/*
 * Shows a feed of curated posts mixed with native ad slots, choosing one of three row layouts per
 * item. getItemViewType maps each CuratedListItem to a view type constant, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder gives the holder the item's CuratedItem, or
 * for ad rows whatever CalsazoApplication.pollNativeAd returns. List-type posts host a nested
 * CurationDreamListAdapter whose dream clicks are relayed to this adapter's buttonClickListener.
 * While attached, ad rows watch CalsazoApplication.isAdmobVisible and remove every ad item from
 * the list once it reports false.
 */
package com.calsazo.calsazo.feature.explore.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.calsazo.domain.feature.discover.model.CuratedItem
import com.calsazo.domain.feature.discover.model.CuratedListItem
import com.calsazo.domain.feature.discover.model.CuratedPostBody
import com.calsazo.domain.feature.discover.model.CuratedPostType
import com.calsazo.domain.feature.discover.model.DiscoverDream
import com.calsazo.domain.global.model.ListViewType
import com.calsazo.domain.global.util.StringUtil.formatCompactNumber
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.AdAdmobFeedContentBinding
import com.calsazo.calsazo.databinding.ExploreCurationListContentBinding
import com.calsazo.calsazo.databinding.ExploreCurationSingleContentBinding
import com.calsazo.calsazo.global.BindingAdapters.loadImage
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CurationAdapter(
    diffCallback: DiffUtil.ItemCallback<CuratedListItem>
) :
    ListAdapter<CuratedListItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder, so the
     * three values must stay distinct.
     */
    companion object {
        const val VIEW_TYPE_LIST = 0
        const val VIEW_TYPE_SINGLE = 1
        const val VIEW_TYPE_AD = 2
    }

    /**
     * Every row reads this at click time rather than at bind time, so it can be assigned after
     * rows are bound; while it is null, clicks do nothing.
     */
    var buttonClickListener: OnButtonClickListener? = null

    interface OnButtonClickListener {
        fun onListClick(title: String, subtitle: String, bodyList: List<CuratedPostBody>, dream: DiscoverDream)
        fun onDreamClick(dream: DiscoverDream)
        fun onDreamAddClick(dream: DiscoverDream)
    }

    /**
     * The ad check runs first, so a GOOGLE_AD item gets VIEW_TYPE_AD without its curationType ever
     * being read.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item.listViewType == ListViewType.GOOGLE_AD) {
            return VIEW_TYPE_AD
        }

        return when (item.curatedItem.curatedPost.curationType) {
            CuratedPostType.LIST -> VIEW_TYPE_LIST
            CuratedPostType.SINGLE -> VIEW_TYPE_SINGLE
        }
    }

    inner class CurationListViewHolder(private val binding: ExploreCurationListContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind builds a fresh nested adapter and attaches it to the inner RecyclerView, so a
         * recycled holder never keeps the dreams of its previous post; the nested listener only
         * relays dream and add clicks outward.
         */
        fun bind(curatedItem: CuratedItem) {
            binding.run {
                curationPostImageView.loadImage(curatedItem.curatedPost.bannerImage, 600)
                curationPostTitleTextView.text = curatedItem.curatedPost.title
                curationPostSubtitleTextView.text = curatedItem.curatedPost.subtitle

                val listViewAdapter =
                    CurationDreamListAdapter(CurationDreamListAdapter.DiffCallback())
                listViewAdapter.buttonClickListener =
                    object : CurationDreamListAdapter.OnButtonClickListener {
                        override fun onDreamClick(dream: DiscoverDream) {
                            buttonClickListener?.onDreamClick(dream)
                        }

                        override fun onDreamAddClick(dream: DiscoverDream) {
                            buttonClickListener?.onDreamAddClick(dream)
                        }

                    }

                curationPostDreamListRecyclerView.adapter = listViewAdapter
                listViewAdapter.submitList(curatedItem.dreams)
            }
        }
    }

    inner class CurationSingleViewHolder(private val binding: ExploreCurationSingleContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(curatedItem: CuratedItem) {
            binding.run {
                curationPostImageView.loadImage(curatedItem.curatedPost.bannerImage, null)

                curationPostTitleTextView.text = curatedItem.curatedPost.title
                curationPostSubtitleTextView.text = curatedItem.curatedPost.subtitle
                // Only the first dream of the post is shown
                val dream = curatedItem.dreams.firstOrNull()

                // When dreams is empty, dream is null and this block is skipped, so the
                // description, the reference count and the card click listener are set only for
                // posts with at least one dream.
                dream?.run {
                    curationPostSingleDreamDescriptionTextView.text = description
                    curationPostSingleReferenceCountTextView.text = referenceCount.formatCompactNumber()
                    curationPostSingleCardView.setOnThrottleClickListener {
                        // The callback gets the post body plus the first dream, which is the one
                        // shown. A null subtitle is passed as an empty string because the
                        // callback takes a non-null String.
                        buttonClickListener?.onListClick(
                            curatedItem.curatedPost.title,
                            curatedItem.curatedPost.subtitle ?: "",
                            curatedItem.curatedPostBodies,
                            dream
                        )
                    }
                }
            }
        }
    }

    /**
     * Items count as the same only when fully equal, and contents only when both share a
     * listViewType, neither is an ad, and curationPostSeq matches. So a comparison between two ad
     * items always reports changed contents, and an ad row that stays in place is rebound after
     * each submitList, polling another ad.
     */
    class DiffCallback : DiffUtil.ItemCallback<CuratedListItem>() {
        override fun areItemsTheSame(oldItem: CuratedListItem, newItem: CuratedListItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CuratedListItem,
            newItem: CuratedListItem
        ): Boolean {
            return oldItem.listViewType == newItem.listViewType &&
                    oldItem.listViewType != ListViewType.GOOGLE_AD &&
                    oldItem.curatedItem.curatedPost.curationPostSeq == newItem.curatedItem.curatedPost.curationPostSeq
        }
    }

    inner class AdAdmobFeedViewHolder(private val binding: AdAdmobFeedContentBinding) :
        ViewHolder(binding.root) {
        /**
         * Registered once per holder in init, so the listener survives rebinds and follows the
         * view through attach and detach cycles.
         */
        init {
            // Drop ad items from the list once ads become invisible
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                // Holds the current collector so that attaching again cancels the old collection
                // before starting a new one, leaving at most one per holder view.
                private var visibilityJob: Job? = null

                override fun onViewAttachedToWindow(v: View) {
                    visibilityJob?.cancel()
                    // The scope is created on the spot on the main dispatcher, so stopping the
                    // collection depends only on cancelling this job when the view detaches.
                    visibilityJob = CoroutineScope(Dispatchers.Main).launch {
                        CalsazoApplication.isAdmobVisible.collect { visible ->
                            if (visible.not()) {
                                // Filtering currentList keeps the curated rows in order and drops
                                // every GOOGLE_AD item, e.g. [post, ad, post, ad] becomes [post,
                                // post]; the removed ad rows then detach, which cancels their
                                // collectors.
                                val newList = currentList.filter { it.listViewType != ListViewType.GOOGLE_AD }
                                submitList(newList)
                            }
                        }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    visibilityJob?.cancel()
                    visibilityJob = null
                }
            })
        }

        /**
         * A null ad changes nothing, so templateAdView keeps whatever visibility it already had;
         * only a non-null ad is made VISIBLE and set on the view.
         */
        fun bind(ad: NativeAd?) {
            ad?.let {
                binding.templateAdView.visibility = View.VISIBLE
                binding.templateAdView.setNativeAd(it)
            }
        }
    }

    /**
     * Only the three constants are accepted; any other view type throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LIST -> {
                val binding = ExploreCurationListContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CurationListViewHolder(binding)
            }
            VIEW_TYPE_SINGLE -> {
                val binding = ExploreCurationSingleContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CurationSingleViewHolder(binding)
            }
            VIEW_TYPE_AD -> {
                val binding = AdAdmobFeedContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdAdmobFeedViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Holders are dispatched by class rather than by view type, and the ad holder ignores the item
     * at position, taking a new ad on every bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is CurationListViewHolder -> {
                getItem(position)?.let { item ->
                    holder.bind(item.curatedItem)
                }
            }
            is CurationSingleViewHolder -> {
                getItem(position)?.let { item ->
                    holder.bind(item.curatedItem)
                }
            }
            is AdAdmobFeedViewHolder -> {
                holder.bind(CalsazoApplication.pollNativeAd())
            }
        }
    }


}
