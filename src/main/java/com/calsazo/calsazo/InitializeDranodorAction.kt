/*
 * Runs the callback after a one-time setup. If setup hasn't happened yet, it caches the app
 * object, stores whether feature 5 is on (false when the app is null) and sets the flag. Later
 * calls only invoke the callback.
 */
package com.calsazo.calsazo

import io.dranodor.android.Dranodor
import io.dranodor.android.app

class InitializeDranodorAction(
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        if (CalsazoApplication.dranodorIsInitialized) {
            callback.invoke()
        } else {
            CalsazoApplication.dranodorApp = Dranodor.app
            CalsazoApplication.dranodorFeaturedChatStopOn = CalsazoApplication.dranodorApp?.isFeatureOn(5L) == true
            CalsazoApplication.dranodorIsInitialized = true
            callback.invoke()
        }
    }
}
