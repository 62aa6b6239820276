package com.calsazo.calsazo.feature.pet.view

import android.graphics.drawable.GradientDrawable
import com.calsazo.calsazo.CalsazoApplication

object PetViewUtil {
    /**
     * A single drawable is created the first time PetViewUtil is accessed.
     */
    val evolMaxLevelGradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.TL_BR, intArrayOf(
            CalsazoApplication.parseColorOrDefault("#FFBEBE"),
            CalsazoApplication.parseColorOrDefault("#FFE1BF"),
            CalsazoApplication.parseColorOrDefault("#FFF2AF"),
            CalsazoApplication.parseColorOrDefault("#B3FFB1"),
            CalsazoApplication.parseColorOrDefault("#B5B4FF"),
            CalsazoApplication.parseColorOrDefault("#AFB2FF"),
            CalsazoApplication.parseColorOrDefault("#EBB2FF"),
        )
    ).apply {
        // Seven colors are spread evenly along a line from top-left to bottom-right.
        this.gradientType = GradientDrawable.LINEAR_GRADIENT
    }
}
