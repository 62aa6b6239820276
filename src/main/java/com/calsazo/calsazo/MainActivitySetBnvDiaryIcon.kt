/*
 * Sets the diary tab icon from a drawable resource id: logged-out users and id 0 get the default
 * tab icon, while any other id yields two separate copies of the drawable, one faded, passed on
 * together.
 */
package com.calsazo.calsazo

import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat

internal suspend fun MainActivity.setBnvDiaryIcon(iconResource: Int) {
    if (!loginViewModel.checkLoggedIn()) {
        updateDiaryMoodIcon(null, null)
        updateDefaultDiaryTabIcon()
        return
    }
    when (iconResource) {
        0 -> {
            updateDiaryMoodIcon(null, null)
            updateDefaultDiaryTabIcon()
        }

        else -> {
            val originalDrawable = ContextCompat.getDrawable(this, iconResource)
            val mutatedDrawable = originalDrawable?.mutate()
            // Each newDrawable().mutate() copy has its own state, so changing one copy does not
            // affect the other.
            val drawable = mutatedDrawable?.constantState?.newDrawable()?.mutate()
            // An alpha of 102 out of 255 gives about 40% opacity on this copy only.
            val conflictDrawable =
                mutatedDrawable?.constantState?.newDrawable()?.mutate()?.apply { alpha = 102 }
            // Drawables that are not bitmaps, such as vectors, become null through the safe casts.
            updateDiaryMoodIcon(conflictDrawable as? BitmapDrawable, drawable as? BitmapDrawable)
        }
    }
}
