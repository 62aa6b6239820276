/*
 * Takes a user bitmap that Glide has loaded, builds two circle-bordered versions of it in two
 * theme colors, and passes both as drawables to MainActivity.updateUserIcons.
 */
package com.calsazo.calsazo

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calsazo.calsazo.global.util.ImageUtil

class MainActivityUserIconTabCustomTarget1(
    private val activity: MainActivity,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Both bordered bitmaps start from the same resource bitmap, lineThick first and
        // textDefault second, which is the order updateUserIcons receives them in.
        val thumbnailBitmapWithLineThickBorder = ImageUtil.addCircleBorder(
            resource,
            activity.getColor(R.color.lineThick)
        )
        val thumbnailDrawableWithLineThickBorder =
            BitmapDrawable(activity.resources, thumbnailBitmapWithLineThickBorder)
        val thumbnailBitmapWithTextColorBorder =
            ImageUtil.addCircleBorder(resource, activity.getColor(R.color.textDefault))
        val thumbnailDrawableWithTextColorBorder =
            BitmapDrawable(activity.resources, thumbnailBitmapWithTextColorBorder)
        MainActivity.updateUserIcons(
            activity,
            thumbnailDrawableWithLineThickBorder,
            thumbnailDrawableWithTextColorBorder
        )
    }

    /**
     * Left empty, so clearing the load leaves the icons set in onResourceReady alone.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
