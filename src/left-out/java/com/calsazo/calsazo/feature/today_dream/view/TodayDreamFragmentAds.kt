/*
 * Collects the app-wide consent flow until it completes or the calling coroutine is cancelled. On
 * each emission it switches the third ad slot between the native ad and the no-consent view, then
 * passes the same ad, or null, to todayAdViewAdapter.
 */
package com.calsazo.calsazo.feature.today_dream.view

import android.view.View
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import com.calsazo.calsazo.global.BindingAdapters

/**
 * `TodayDreamFragment.setAds()` 의 광고 동의 상태 수집 블록.
 * UMP 동의 여부에 따라 광고/대체 뷰를 표시하고 adapter 의 광고 데이터를 갱신한다.
 */
internal suspend fun TodayDreamFragment.collectAdConsent(
    binding: FragmentTodayDreamBinding
) {
    CalsazoApplication.adConsentFlow.collect { isConsentAvailable ->
        if (isConsentAvailable) {
            val nativeAd = CalsazoApplication.nativeAd
            // If there is consent but no native ad has loaded, the ad view's visibility and the
            // adapter are left unchanged. Only the no-consent view is hidden.
            if (nativeAd != null) {
                binding.todayAdview3.adAdmobTodayContentAdView.setNativeAd(nativeAd)
                binding.todayAdview3.adAdmobTodayContentAdView.visibility = View.VISIBLE
                // Making the whole ad view the call-to-action turns a tap anywhere on it into an
                // ad click.
                binding.todayAdview3.adAdmobTodayContentAdView.callToActionView =
                    binding.todayAdview3.adAdmobTodayContentAdView
                binding.todayAdview3.adAdmobTodayContentTitle.text = nativeAd.headline
                binding.todayAdview3.adAdmobTodayContentSubtitle.text = nativeAd.body
                binding.todayAdview3.adAdmobTodayContentMainImage.setImageDrawable(
                    nativeAd.icon?.drawable
                )
                CalsazoApplication.logger
                    .log("nativeAd: $nativeAd", "df_log")
                todayAdViewAdapter.setNativeAd(nativeAd)
            }
            binding.todayAdview3.adAdmobTodayContentNoUmpConsentView.root.visibility = View.GONE
        } else {
            binding.todayAdview3.adAdmobTodayContentAdView.visibility = View.GONE
            // The no-consent view shows only when showNoConsentView is true and hideNoConsentView
            // is false. Both are read once per emission, so a change to either flag by itself does
            // not re-run this.
            BindingAdapters.setVisible(
                binding.todayAdview3.adAdmobTodayContentNoUmpConsentView.root,
                !CalsazoApplication.hideNoConsentView.value &&
                        CalsazoApplication.showNoConsentView.value
            )
            // Clearing the adapter's ad keeps it matched with the hidden ad view.
            todayAdViewAdapter.setNativeAd(null)
        }
    }
}
