package com.calsazo.calsazo.feature.dream.view.list

import com.calsazo.calsazo.global.event.CalsazoEventManager
import na.n_2
import na.b_2

class DreamListFragmentSetAd12(
    val _fragmentType: DreamListFragment,
) : b_2() {
    /**
     * The error argument is never read. The ad view is cleared before the adapter goes to
     * concatAdapter.
     */
    override fun b(adError: n_2?) {
        _fragmentType.dreamListAdViewAdapter.setAdView(null)
        _fragmentType.concatAdapter.K(_fragmentType.dreamListAdViewAdapter)
    }

    override fun F() {
        CalsazoEventManager.logEvent(
            "click_banner_ad_dream",
            null
        )
    }

    override fun d() {}
}
