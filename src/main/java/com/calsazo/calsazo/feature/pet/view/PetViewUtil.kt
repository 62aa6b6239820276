/*
 * Holds one gradient drawable, created the first time the object is accessed and shared by every
 * caller that reads it.
 */
package com.calsazo.calsazo.feature.pet.view

import android.graphics.drawable.GradientDrawable
import com.calsazo.calsazo.CalsazoApplication

object PetViewUtil {
    /**
     * Seven colours run diagonally from top-left to bottom-right. Since every user gets the same
     * instance, state set on it for one view applies to all of them.
     */
    val evolMaxLevelGradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.TL_BR, intArrayOf(
            CalsazoApplication.parseColorString("#FFBEBE"),
            CalsazoApplication.parseColorString("#FFE1BF"),
            CalsazoApplication.parseColorString("#FFF2AF"),
            CalsazoApplication.parseColorString("#B3FFB1"),
            CalsazoApplication.parseColorString("#B5B4FF"),
            CalsazoApplication.parseColorString("#AFB2FF"),
            CalsazoApplication.parseColorString("#EBB2FF"),
        )
    ).apply {
        this.gradientType = GradientDrawable.LINEAR_GRADIENT
    }
}
