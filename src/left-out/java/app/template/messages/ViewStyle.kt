/*
 * Holds an optional view style decoded from JSON and applies it to an Android View. It sets the
 * background color, a Glide-loaded background image with optional rounded corners, margins and
 * padding, and on a RoundedCornerView also the radius and border. A null field leaves that view
 * setting untouched, except that a positive border width with no color still sets a transparent
 * background.
 */
package app.template.messages

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import images.BackgroundTarget
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import utils.intToDp
import widget.RoundedCornerView

/**
 * Every field defaults to null, so JSON that lacks any key still decodes.
 */
@Serializable
data class ViewStyle(
    @SerialName("background_color")
    val backgroundColor: Int? = null,
    @SerialName("background_image_url")
    val backgroundImageUrl: String? = null,
    @SerialName("border_width")
    val borderWidth: Int? = null,
    @SerialName("border_color")
    val borderColor: Int? = null,
    @SerialName("radius")
    val radius: Int? = null,
    @SerialName("margin")
    val margin: Margin? = null,
    @SerialName("padding")
    val padding: StylePadding? = null
) {
    fun applyTo(view: View, enableAnimation: Boolean) {
        // Background
        if (backgroundColor != null || (borderWidth != null && borderWidth>0)) {
            view.setBackgroundColor(backgroundColor ?: Color.TRANSPARENT)
        }
        if (backgroundImageUrl != null) {
            // A null radius counts as 0, so the corners are rounded only for a radius of 1 or
            // more.
            val r = if (radius != null) radius else 0
            var builder = Glide.with(view).asDrawable().load(backgroundImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            if (r > 0) {
                val resources = view.context.resources
                builder = builder.apply(RequestOptions().transform(RoundedCorners(resources.intToDp(r))))
            }
            // Glide loads the image asynchronously, so it reaches BackgroundTarget after applyTo
            // has returned.
            builder.into(BackgroundTarget(view, enableAnimation))
        }

        // Margin
        margin?.also {
            val r = view.context.resources
            // The view's layoutParams must be LinearLayout.LayoutParams, or the cast fails.
            val params = (view.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = r.intToDp(it.top)
                bottomMargin = r.intToDp(it.bottom)
                // The left and right values feed the start and end margins, so they swap sides in
                // right-to-left layouts.
                marginStart = r.intToDp(it.left)
                marginEnd = r.intToDp(it.right)
            }
            view.layoutParams = params
        }

        // Padding
        padding?.also {
            val r = view.context.resources
            view.setPaddingRelative(
                r.intToDp(it.start),
                r.intToDp(it.top),
                r.intToDp(it.end),
                r.intToDp(it.bottom),
            )
        }

        if (view is RoundedCornerView) {
            if (radius != null) {
                view.setRadiusIntSize(radius)
            }
            // A border is set even when borderWidth is 0, and a missing borderColor becomes
            // TRANSPARENT.
            if ((borderWidth != null)) {
                view.setBorder(borderWidth, borderColor ?: Color.TRANSPARENT)
            }
        }
    }

    companion object

}
