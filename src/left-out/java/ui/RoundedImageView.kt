/*
 * Shows an image clipped to a rounded rectangle, with an optional stroke drawn just inside the
 * edge, and loads the image from a URL with Glide. setOverrideSize stores a target size, and its
 * ratio drives both the height computed in onMeasure and the downscaling in loadImage, so it has
 * to be set before either runs to take effect. onSizeChanged hides the view once its x position
 * puts it wholly outside its parent horizontally.
 */
package ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import log.Logger
import template.SizeMode
import template.ViewParams
import util.dpToPx
import widget.RoundedCornerView

abstract class RoundedImageView : AppCompatImageView, RoundedCornerView {
  /**
   * Corner radius in pixels; setRadiusIntSize takes a dp value and converts it.
   */
  open var radius: Float = 0.toFloat()
  private val clipPath = Path()
  private val clipBounds = RectF()
  private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
  /**
   * Width divided by height of the override size. Zero means unknown, which changes both the Glide
   * target and the measuring.
   */
  private var aspectRatio: Float = 0.toFloat()
  private var overrideWidth: Int = 0
  private var overrideHeight: Int = 0
  
  var viewParams: ViewParams? = null
  
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
  
  init {
    strokePaint.style = Paint.Style.STROKE
  }
  
  override fun setRadiusIntSize(size: Int) {
    radius = dpToPx(context.resources, size)
    invalidate()
  }
  
  override fun setStroke(strokeWidth: Int, strokeColor: Int) {
    strokePaint.color = strokeColor
    strokePaint.strokeWidth = dpToPx(context.resources, strokeWidth)
    invalidate()
  }
  
  fun loadImage(url: String) {
    var builder = Glide.with(this)
            .load(url)
    if (overrideWidth > 0 && overrideHeight > 0) {
      
      // ディスプレイの幅より大きい場合に、リサイズのリクエストをして画像のサイズを最適化する
      @Suppress("DEPRECATION")
      val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
      val size = Point()
      display.getSize(size)
      val displayWidth = Math.min(size.x, size.y)
      if (overrideWidth > displayWidth) {
        // The height keeps the override ratio: an override of 2000 by 1000 on a 1080 by 1920
        // display becomes 1080 by 540.
        val overrideHeight = (displayWidth / aspectRatio).toInt()
        builder = builder.override(displayWidth, overrideHeight)
        Logger.debug("++ override width=$displayWidth, height=$overrideHeight, url=$url")
      }
    }
    // With a known ratio, Glide loads straight into this view. Otherwise the request goes to a
    // CountPreferenceParser built from the view and the URL.
    if (aspectRatio > 0) {
      builder.into(this)
    } else {
      builder.into(CountPreferenceParser(this, url))
    }
  }
  
  override fun draw(canvas: Canvas) {
    clipBounds.set(0f, 0f, width.toFloat(), height.toFloat())
    clipPath.reset()
    clipPath.addRoundRect(clipBounds, radius, radius, Path.Direction.CW)
    // Clipping is scoped by save and restoreToCount, so the stroke below is drawn without the
    // clip.
    val saved = canvas.save()
    canvas.clipPath(clipPath)
    super.draw(canvas)
    canvas.restoreToCount(saved)
    
    if (strokePaint.strokeWidth > 0f) {
      // Insetting by half the stroke keeps the whole line inside the view, and shrinking the
      // radius by the same amount keeps it parallel to the clip edge; radius 8 with stroke 2 gives
      // radius 7.
      val inset = strokePaint.strokeWidth / 2
      clipBounds.set(0f, 0f, width.toFloat(), height.toFloat())
      clipBounds.inset(inset, inset)
      canvas.drawRoundRect(clipBounds, radius - inset, radius - inset, strokePaint)
    }
  }
  
  fun setOverrideSize(width: Int, height: Int) {
    // Non-positive sizes are ignored, which leaves any earlier override in place.
    if (width > 0 && height > 0) {
      overrideWidth = width
      overrideHeight = height
      aspectRatio = width.toFloat() / height.toFloat()
      requestLayout()
    }
  }
  
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    
    setWillNotDraw(false)
  }
  
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val width = View.MeasureSpec.getSize(widthMeasureSpec)
    if (width == 0) {
      return
    }
    val viewParams = this.viewParams ?: return
    
    // Fixed sizes and flex sizes of -1 keep the default measurement
    if (viewParams.dimension().mode == SizeMode.Fixed) {
      return
    }
    
    if (viewParams.dimension().mode == SizeMode.Flex
      && viewParams.dimension().value() == -1) {
      return
    }
    
    if (aspectRatio == 0f) {
      return
    }
    // Requires MarginLayoutParams from the parent, and the computed height is also written back
    // into them. For example, width 300 with ratio 2 gives height 150.
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    lp.height = (width / aspectRatio).toInt()
    setMeasuredDimension(width, lp.height)
  }
  
  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    val newVisibility =
      if (x <= (-width)) {
        8 // GONE
      } else if (x >= (parent as View).width) {
        8 // GONE
      } else {
        0 // VISIBLE
      }
    post { visibility = newVisibility }
  }
  
  companion object {
    const val DEFAULT_STATE = 0
  }
}
