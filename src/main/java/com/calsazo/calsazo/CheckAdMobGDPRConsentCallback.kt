/*
 * Stateless singleton passable anywhere a (LoadAdError?) -> Unit callback is expected, such as
 * onAdFinished.
 */
package com.calsazo.calsazo

import com.google.android.gms.ads.LoadAdError

internal object CheckAdMobGDPRConsentCallback : (LoadAdError?) -> Unit {
    // The result is ignored.
    override fun invoke(adError: LoadAdError?) {
    }
}
