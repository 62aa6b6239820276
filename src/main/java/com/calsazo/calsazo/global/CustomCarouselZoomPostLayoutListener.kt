package com.calsazo.calsazo.global

import android.view.View
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import com.mig35.carousellayoutmanager.ItemTransformation
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan

/**
 * spacingRatio multiplies the offset computed in transformChild. 1.0 would shift each item by
 * exactly the space its shrink frees.
 */
class CustomCarouselZoomPostLayoutListener(
    private val spacingRatio: Float = 1.4f
) : CarouselLayoutManager.PostLayoutListener() {


    /**
     *   Get diff between child center and parent center
     *   0: when two centers overlap
     *   1: when child center = parent center + child width
     *   vector from -inf to f < 0 for left side
     *   vector from +inf to f > 0 for right side
     */

    override fun transformChild(
        child: View, itemPositionToCenterDiff: Float, orientation: Int,
    ): ItemTransformation {
        // 1.0 at the center, shrinking towards 0 as the item moves away
        val scale = (2 * (-atan((abs(itemPositionToCenterDiff) + 1).toDouble()) * 2 / PI + 1)).toFloat()
        // Worked example: scale = 2·(1 − 2/π·atan(|d|+1)). At d=0, atan(1)=π/4 gives 1.0. At d=1,
        // atan(2)≈1.107 gives ≈0.59, and a 100px child then shifts by sign(d)·100·0.41·1.4 ≈ 57px.
        // At the center the offset is zero.
        return if (CarouselLayoutManager.VERTICAL == orientation) ItemTransformation(
            scale, scale, 0f,
            Math.signum(itemPositionToCenterDiff) * child.measuredHeight * (1 - scale) * spacingRatio
        ) else ItemTransformation(
            scale, scale,
            Math.signum(itemPositionToCenterDiff) * child.measuredWidth * (1 - scale) * spacingRatio, 0f
        )
    }
}
