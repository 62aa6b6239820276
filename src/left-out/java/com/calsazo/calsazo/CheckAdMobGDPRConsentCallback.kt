package com.calsazo.calsazo

import k7.j_2

/**
 * A shared no-op for callers that need no completion handling.
 */
internal object CheckAdMobGDPRConsentCallback : (j_2?) -> Unit {
    // The result is ignored.
    override fun invoke(adError: j_2?) {
    }
}
