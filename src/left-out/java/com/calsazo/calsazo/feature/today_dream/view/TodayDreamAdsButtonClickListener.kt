package com.calsazo.calsazo.feature.today_dream.view

import com.calsazo.calsazo.GoogleMobileAdsConsentManager
import com.calsazo.calsazo.ad.TodayAdViewAdapter

/**
 * `setAds()` 의 `TodayAdViewAdapter.OnButtonClickListener`.
 * 버튼 클릭 시 fragment 의 activity 로 GoogleMobileAdsConsentManager 의 동의 폼을 연다.
 */
class TodayDreamAdsButtonClickListener(
    private val consentManager: GoogleMobileAdsConsentManager,
    private val fragment: TodayDreamFragment
) : TodayAdViewAdapter.OnButtonClickListener {
    override fun onButtonClick() {
        // requireActivity throws IllegalStateException if the fragment is detached when the button
        // is clicked.
        consentManager.showConsentForm(fragment.requireActivity())
    }
}
