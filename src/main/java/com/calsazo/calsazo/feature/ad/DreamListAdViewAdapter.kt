/*
 * Shows one native ad slot inside a RecyclerView list. Callers push an ad through setNativeAd,
 * which stores it and rebinds the single row. The view holder hides the ad template while no ad is
 * set and shows it once one arrives.
 */
package com.calsazo.calsazo.feature.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.databinding.AdAdmobGoalContentBinding
import com.google.android.gms.ads.nativead.NativeAd

class DreamListAdViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewHolder: AdViewViewHolder? = null

    private var nativeAd : NativeAd? = null

    /**
     * Passing null hides the row's template rather than removing the row, because the item count
     * stays at one.
     */
    fun setNativeAd(nativeAd: NativeAd?) {
        this.nativeAd = nativeAd
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * This cast holds because onCreateViewHolder only ever creates AdViewViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val adHolder = holder as AdViewViewHolder
        adHolder.bindAd(nativeAd)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdAdmobGoalContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        viewHolder = AdViewViewHolder(binding)
        return viewHolder!!
    }

    inner class AdViewViewHolder(private val binding: AdAdmobGoalContentBinding) : RecyclerView.ViewHolder(binding.root) {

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
