/*
 * Ad listener for the dream list: a failed load clears the native ad and removes its adapter from
 * the concatenated list, a click logs an analytics event, and a successful load does nothing here.
 */
package com.calsazo.calsazo.feature.dream.view.list

import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class DreamListFragmentSetAd12(
    val _fragmentType: DreamListFragment,
) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        _fragmentType.dreamListAdViewAdapter.setNativeAd(null)
        _fragmentType.concatAdapter.removeAdapter(_fragmentType.dreamListAdViewAdapter)
    }

    override fun onAdClicked() {
        CalsazoEventManager.logEvent(
            "click_banner_ad_dream",
            null
        )
    }

    override fun onAdLoaded() {}
}
