/*
 * Holds one native ad row for a RecyclerView list. setNativeAd stores the ad and triggers a full
 * rebind, and onBindViewHolder hands the stored ad to the holder. The holder then switches the
 * template's visibility on whether an ad is present.
 */
package com.calsazo.calsazo.feature.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.AdAdmobTodayContentBinding
import com.google.android.gms.ads.nativead.NativeAd

class TodayAdViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewHolder: AdViewViewHolder? = null

    private var nativeAd : NativeAd? = null

    /**
     * This may be called before the adapter is attached, because the stored ad is only read on the
     * next bind.
     */
    fun setNativeAd(nativeAd: NativeAd?) {
        this.nativeAd = nativeAd
        notifyDataSetChanged()
    }

    /**
     * There is always exactly one row, so an absent ad leaves a collapsed GONE view rather than an
     * empty list.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val adHolder = holder as AdViewViewHolder
        adHolder.bindAd(nativeAd)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with the parent but attachToRoot false gives the root the parent's layout
        // params without adding it to the parent, which RecyclerView does itself.
        val binding = AdAdmobTodayContentBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.ad_admob_today_content, parent, false)
        )
        viewHolder = AdViewViewHolder(binding)
        return viewHolder!!
    }

    inner class AdViewViewHolder(private val binding: AdAdmobTodayContentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindAd(nativeAd: NativeAd?) {
            if (nativeAd == null) {
                binding.templateAdView.visibility = View.GONE
            } else {
                binding.templateAdView.visibility = View.VISIBLE
                binding.templateAdView.setNativeAd(nativeAd)
            }
        }
    }
}
