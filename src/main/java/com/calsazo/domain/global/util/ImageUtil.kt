package com.calsazo.domain.global.util

object ImageUtil {
    const val CLOUDFLARE_ACCOUNT_HASH = "YOUR_CLOUDFLARE_ACCOUNT_HASH"

    /**
     * Icon numbering starts at 1, not 0; the upper bound is 48.
     */
    private const val MIN_ICON_NUMBER = 1
    private const val MAX_ICON_NUMBER = 48

    /**
     * One of the stock profile icons, e.g. "profile_icon_7".
     */
    fun getRandomImage(): String = "profile_icon_${(MIN_ICON_NUMBER..MAX_ICON_NUMBER).random()}"
}
