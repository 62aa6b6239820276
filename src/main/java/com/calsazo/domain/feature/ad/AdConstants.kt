package com.calsazo.domain.feature.ad

/**
 * How often an ad row is put into a list: after every this many items.
 */
object AdConstants {
    const val adInterval = 5

    private const val CURATION_AD_INTERVAL = 3

    fun getAdInterval(): Int = adInterval

    fun getCurationAdInterval(): Int = CURATION_AD_INTERVAL
}
