package com.calsazo.calsazo.feature.todo.view.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.databinding.AdAdmobTodayContentBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The ad row at the end of the todo list: shows the native ad, or collapses while there is none.
 */
class AdMobViewHolder(private val binding: AdAdmobTodayContentBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(nativeAd: NativeAd?) {
        if (nativeAd == null) {
            binding.templateAdView.visibility = View.GONE
        } else {
            binding.templateAdView.visibility = View.VISIBLE
            binding.templateAdView.setNativeAd(nativeAd)
        }
    }
}
