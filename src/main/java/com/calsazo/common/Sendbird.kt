/*
 * Picks the Sendbird app ID and access token for the build. When DEBUG_MODE is true it uses the
 * debug pair, and otherwise the release pair. Both are fixed when the object initializes and are
 * read through getters.
 */
package com.calsazo.common

import com.calsazo.calsazo.BuildConfig

object Sendbird {
    // for DEBUG
    private const val SENDBIRD_APP_ID_DEBUG = "YOUR_SENDBIRD_APP_ID_DEBUG"
    private const val SENDBIRD_ACCESS_TOKEN_DEBUG = "YOUR_SENDBIRD_ACCESS_TOKEN_DEBUG"

    // for TEST
    private const val SENDBIRD_APP_ID_TEST = "YOUR_SENDBIRD_APP_ID_TEST"
    private const val SENDBIRD_ACCESS_TOKEN_TEST = "YOUR_SENDBIRD_ACCESS_TOKEN_TEST"

    // for RELEASE
    private const val SENDBIRD_APP_ID_RELEASE = "YOUR_SENDBIRD_APP_ID_RELEASE"
    private const val SENDBIRD_ACCESS_TOKEN_RELEASE = "YOUR_SENDBIRD_ACCESS_TOKEN_RELEASE"

    private val SENDBIRD_APP_ID = if (BuildConfig.DEBUG_MODE) SENDBIRD_APP_ID_DEBUG else SENDBIRD_APP_ID_RELEASE

    private val SENDBIRD_ACCESS_TOKEN = if (BuildConfig.DEBUG_MODE) SENDBIRD_ACCESS_TOKEN_DEBUG else SENDBIRD_ACCESS_TOKEN_RELEASE

    /**
     * The getters only return the values chosen at initialization, so they stay the same for the
     * whole process.
     */
    val sendbirdAppId get() = SENDBIRD_APP_ID
    val sendbirdAccessToken get() = SENDBIRD_ACCESS_TOKEN
}
