/*
 * Sets the profile tab icon from an image string: logged-out users and blank strings reset the
 * icons to their defaults, a URL is loaded as given, and a string starting with "profile_icon" is
 * first turned into a URL.
 */
package com.calsazo.calsazo

import com.bumptech.glide.Glide
import com.calsazo.calsazo.global.util.ImageUtil

internal suspend fun MainActivity.setBnvProfileIcon(imageUrl: String) {
    // Login is checked before the string, so a logged-out user gets the default icons even when a
    // valid URL is passed.
    if (loginViewModel.checkLoggedIn().not()) {
        updateUserIcons(null, null)
        updateProfileTabIcon()
        return
    }
    if (imageUrl.isBlank()) {
        updateUserIcons(null, null)
        updateProfileTabIcon()
        return
    }

    // set user icons for other imageUrl
    if (ImageUtil.isUrl(imageUrl)) {
        // A non-blank string that is neither a URL nor starts with "profile_icon" matches no
        // branch and leaves the current icons unchanged.
        Glide.with(this)
            .i().load(imageUrl).d()
            .into(userIconTabCustomTarget)
    } else if (imageUrl.startsWith("profile_icon")) {
        val iconImageUrl = ImageUtil.getProfileIconUrl(imageUrl)
        Glide.with(this)
            .i().load(iconImageUrl).d()
            .into(userIconTabCustomTarget)
    }
}
