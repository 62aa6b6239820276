package com.calsazo.calsazo.feature.today_dream.view

import android.view.View
import com.calsazo.calsazo.GoogleMobileAdsConsentManager

/**
 * `setAds()` 의 뷰 클릭 람다.
 * 클릭 시 fragment 의 activity 로 GoogleMobileAdsConsentManager 의 동의 폼을 연다.
 */
class TodayDreamAdsViewClickHandler(
    private val consentManager: GoogleMobileAdsConsentManager,
    private val fragment: TodayDreamFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // This does the same as the ads button listener. requireActivity throws if the fragment is
        // detached.
        consentManager.showConsentForm(fragment.requireActivity())
    }
}
