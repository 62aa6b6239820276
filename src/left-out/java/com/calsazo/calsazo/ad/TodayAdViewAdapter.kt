/*
 * Single-row adapter whose ad is pushed in through setNativeAd, which stores it and redraws the
 * row. With an ad, the holder hides the consent placeholder and fills the NativeAdView. With null,
 * it hides the ad view and shows the placeholder only for non-premium users without
 * admobVisibilityUMP, sending its taps to the listener.
 */
package com.calsazo.calsazo.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.AdAdmobTodayContentBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.gms.ads.nativead.NativeAd

class TodayAdViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnButtonClickListener {
        fun onButtonClick()
    }

    /**
     * Latest ad handed in; null selects the placeholder branch of bind.
     */
    private var nativeAd: NativeAd? = null
    private var buttonClickListener: OnButtonClickListener? = null
    private var viewHolder: AdViewViewHolder? = null

    fun setNativeAd(nativeAd: NativeAd?) {
        this.nativeAd = nativeAd
        // Rebinds the single row so the new ad or placeholder appears.
        notifyDataSetChanged()
    }

    fun setButtonClickListener(listener: OnButtonClickListener) {
        buttonClickListener = listener
    }

    /**
     * One row even when nativeAd is null, so the placeholder still has a place to show.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AdViewViewHolder).bind(nativeAd)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ad_admob_today_content, parent, false)
        // The generated bind looks up each required child view and throws if one is missing.
        viewHolder = AdViewViewHolder(AdAdmobTodayContentBinding.bind(view))

        return viewHolder as AdViewViewHolder
    }

    /**
     * Inner, so bind can reach the adapter's buttonClickListener.
     */
    inner class AdViewViewHolder(private val binding: AdAdmobTodayContentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(nativeAd: NativeAd?) {
            if (nativeAd == null) {
                binding.adAdmobTodayContentAdView.visibility = View.GONE
                // The tap listener is attached only in this branch, because the placeholder is
                // hidden whenever an ad is present.
                binding.adAdmobTodayContentNoUmpConsentView.root.setOnThrottleClickListener {
                    buttonClickListener?.onButtonClick()
                }
                BindingAdapters.setVisible(
                    binding.adAdmobTodayContentNoUmpConsentView.root,
                    !CalsazoApplication.isPremiumUser.value && !CalsazoApplication.admobVisibilityUMP.value
                )
            } else {
                binding.adAdmobTodayContentNoUmpConsentView.root.visibility = View.GONE
                binding.adAdmobTodayContentAdView.visibility = View.VISIBLE
                binding.adAdmobTodayContentAdView.setNativeAd(nativeAd)

                // The whole ad view acts as the call-to-action, so any tap on it opens the ad.
                binding.adAdmobTodayContentAdView.callToActionView = binding.adAdmobTodayContentAdView
                binding.adAdmobTodayContentTitle.text = nativeAd.headline
                binding.adAdmobTodayContentSubtitle.text = nativeAd.body
                // A missing icon passes null and clears the image.
                binding.adAdmobTodayContentMainImage.setImageDrawable(
                    nativeAd.icon?.drawable
                )
            }
        }
    }
}
