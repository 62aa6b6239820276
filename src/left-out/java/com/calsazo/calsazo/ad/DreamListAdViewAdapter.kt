/*
 * Renders one native ad row for a RecyclerView list, building its view binding by hand and taking
 * the ad from CalsazoApplication.nativeAdFlow at bind time. The holder hides the ad view for
 * premium users and otherwise fills the NativeAdView with the ad's headline, body and icon. A
 * consent placeholder shows only for non-premium users whose admobVisibilityUMP flag is false.
 * Taps on it reach the listener given to setOnButtonClickListener, looked up at tap time.
 */
package com.calsazo.calsazo.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.AdAdmobDreamListContentBinding
import com.calsazo.calsazo.databinding.AdNoGdprUmpConsentViewBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView

/**
 * Always holds a single ad row. The ad is read from CalsazoApplication each time the row binds,
 * not stored in the adapter.
 */
class DreamListAdViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callback fired when the consent placeholder in the ad row is tapped.
     */
    interface OnButtonClickListener {
        fun onButtonClick()
    }

    /**
     * While null, taps on the placeholder do nothing.
     */
    private var buttonClickListener: OnButtonClickListener? = null

    fun setOnButtonClickListener(listener: OnButtonClickListener?) {
        buttonClickListener = listener
    }

    /**
     * The row is counted even when no ad is loaded, so it is always created and bound.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * If nativeAdFlow holds null, bind is skipped, so the click listener and visibility are not
     * set and a recycled holder keeps its previous state; nothing in this adapter rebinds when the
     * flow changes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns AdViewViewHolder.
        val adViewHolder = holder as AdViewViewHolder
        CalsazoApplication.nativeAdFlow.value?.let { adViewHolder.bind(it)}

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ad_admob_dream_list_content, parent, false)
        // Looks up each child view; the first missing one is reported by its resource name
        var id = R.id.ad_admob_dream_content_no_ump_consent_view
        val noUmpConsentView = ViewBindings.findChildViewById<View>(view, id)
        if (noUmpConsentView != null) {
            val noUmpConsentLayout = noUmpConsentView as FrameLayout
            // The included consent layout's root FrameLayout is passed both as the binding root
            // and as its one view field.
            val noUmpConsentBinding = AdNoGdprUmpConsentViewBinding(noUmpConsentLayout, noUmpConsentLayout)
            id = R.id.ad_admob_dream_list_content_ad_view
            val adView = ViewBindings.findChildViewById<NativeAdView>(view, id)
            if (adView != null) {
                id = R.id.ad_admob_dream_list_content_main_image
                val mainImage = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
                if (mainImage != null) {
                    id = R.id.ad_admob_dream_list_content_subtitle
                    val subtitle = ViewBindings.findChildViewById<TextView>(view, id)
                    if (subtitle != null) {
                        id = R.id.ad_admob_dream_list_content_title
                        val title = ViewBindings.findChildViewById<TextView>(view, id)
                        if (title != null) {
                            id = R.id.ad_cardview
                            val cardView = ViewBindings.findChildViewById<MaterialCardView>(view, id)
                            if (cardView != null) {
                                // The inflated root is cast to FrameLayout, so a different root
                                // type in the layout throws ClassCastException here.
                                val binding = AdAdmobDreamListContentBinding(
                                    view as FrameLayout,
                                    noUmpConsentBinding,
                                    adView,
                                    mainImage,
                                    subtitle,
                                    title,
                                    cardView
                                )
                                val adViewHolder = AdViewViewHolder(binding)

                                return adViewHolder
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; id still holds that view's id at this point.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    /**
     * Inner, so bind can read the adapter's current buttonClickListener.
     */
    inner class AdViewViewHolder(
        private val binding: AdAdmobDreamListContentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(nativeAd: NativeAd) {
            // Set again on every bind; the lambda reads buttonClickListener when tapped, so a
            // listener set later still receives taps.
            binding.adAdmobDreamContentNoUmpConsentView.root.setOnThrottleClickListener {
                buttonClickListener?.onButtonClick()
            }
            // The premium flag is read once here, so a later change shows only after the row binds
            // again.
            if (CalsazoApplication.isPremiumUser.value) {
                binding.adAdmobDreamListContentAdView.visibility = View.GONE
            } else {
                binding.adAdmobDreamListContentAdView.visibility = View.VISIBLE
                binding.adAdmobDreamListContentAdView.setNativeAd(nativeAd)

                // Making the whole NativeAdView the call-to-action lets a tap anywhere on it open
                // the ad.
                binding.adAdmobDreamListContentAdView.callToActionView = binding.adAdmobDreamListContentAdView
                binding.adAdmobDreamListContentTitle.text = nativeAd.headline
                binding.adAdmobDreamListContentSubtitle.text = nativeAd.body
                // A missing icon passes null and clears the image.
                binding.adAdmobDreamListContentMainImage.setImageDrawable(
                    nativeAd.icon?.drawable
                )

            }
            // Premium users never see the placeholder. A non-premium user with admobVisibilityUMP
            // false sees it next to the ad view. With the flag true, it is hidden.
            BindingAdapters.setVisible(
                binding.adAdmobDreamContentNoUmpConsentView.root,
                !CalsazoApplication.isPremiumUser.value && !CalsazoApplication.admobVisibilityUMP.value
            )
        }
    }
}
