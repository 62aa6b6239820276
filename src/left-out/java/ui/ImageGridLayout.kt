/*
 * Arranges one to four image views in a fixed grid and draws them clipped to an oval outline with
 * a thin border. Subclasses call prepareChildren with the image count, which reuses or rebuilds
 * the children and returns them in layout order. onMeasure and onLayout then size and place
 * indexes 0 to 3 using the pattern for that count. At draw time the children are rendered into an
 * offscreen bitmap kept across frames. That bitmap becomes the shader of a paint that fills an
 * inner shape over a border-colored one, and it is recycled when the view leaves the window and
 * rebuilt on the next draw.
 */
package ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import common.BackgroundExecutor
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList

abstract class ImageGridLayout(
  context: Context,
  attrs: AttributeSet?
): ViewGroup(context, attrs) {
  
  /**
   * Fills the final shape using the offscreen bitmap as its shader, and bitmap filtering smooths
   * the sampled pixels.
   */
  private val maskPaint = Paint()
  private val borderPaint = Paint()
  /**
   * Offscreen copy of the drawn children. It is reused between draws while the view size stays the
   * same and is recycled on detach, and it stays null until the first draw at a nonzero size.
   */
  private var maskBitmap: Bitmap? = null
  private val maskCanvas = Canvas()
  /**
   * Scratch rectangle reused for both rounded shapes, so dispatchDraw allocates no RectF outside
   * edit mode.
   */
  private val bounds = RectF()
  
  companion object {
    @JvmStatic
    protected fun measureExactly(child: View, w: Int, h: Int) {
      // Both specs are EXACTLY, so the child must take exactly w by h whatever its own layout
      // params ask for.
      child.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
    }
  }
  
  init {
    maskPaint.isAntiAlias = true
    maskPaint.isFilterBitmap = true
    borderPaint.isAntiAlias = true
  }
  
  protected fun prepareChildren(length: Int): List<ImageView> {
    // Counts above four have no pattern in onMeasure or onLayout, so they are rejected with an
    // IllegalArgumentException.
    if (length > 4 || length < 0) {
      throw IllegalArgumentException("Invalid length : $length")
    }
    
    val prevChildren = LinkedList<ImageView>()
    // Existing children are kept only when the count already matches. Any other count clears the
    // group and builds fresh GridImageView children, so going from three images to two creates two
    // new views.
    if (childCount == length) {
      for (i in 0 until childCount) {
        prevChildren.add(getChildAt(i) as ImageView)
      }
    } else {
      removeAllViews()
    }
    
    val retval = ArrayList<ImageView>(length)
    for (i in 0 until length) {
      var img = prevChildren.poll()
      if (img == null) {
        img = GridImageView(this)
        addView(img)
      }
      retval.add(img)
    }
    
    while (true) {
      val prevChild = prevChildren.poll() ?: break
      removeView(prevChild)
    }
    
    // 中を変更させないために Collections.unmodifiableList で secure に
    return Collections.unmodifiableList(retval)
  }
  
  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    // This is half of the space left after a 2 px gutter, and vHeight does the same for rows. With
    // measuredWidth 100, hHeight is 49, so the left column spans 0 to 49 and the right column
    // spans 51 to 100.
    val hHeight = (measuredWidth - 2) / 2
    val vHeight = (measuredHeight - 2) / 2
    
    // Child index decides position, and index 0 is the left or top tile. A count of zero places
    // nothing.
    when (childCount) {
      1 -> {
        // ■■
        // ■■
        val view = getChildAt(0)
        view.layout(0, 0, measuredWidth, measuredHeight)
      }
      2 -> {
        // ■□
        // ■□
        getChildAt(0).layout(0, 0, hHeight, measuredHeight)
        getChildAt(1).layout(measuredWidth - hHeight, 0, measuredWidth, measuredHeight)
      }
      3 -> {
        // ■■
        // ■□
        getChildAt(0).layout(0, 0, measuredWidth, vHeight)
        getChildAt(1).layout(0, measuredHeight - vHeight, hHeight, measuredHeight)
        getChildAt(2).layout(measuredWidth - hHeight, measuredHeight - vHeight, measuredWidth, measuredHeight)
      }
      4 -> {
        // ■□
        // □□
        getChildAt(0).layout(0, 0, hHeight, vHeight)
        getChildAt(1).layout(measuredWidth - hHeight, 0, measuredWidth, vHeight)
        getChildAt(2).layout(0, measuredHeight - vHeight, hHeight, measuredHeight)
        getChildAt(3).layout(measuredWidth - hHeight, measuredHeight - vHeight, measuredWidth, measuredHeight)
      }
    }
  }
  
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Spec sizes are taken as given regardless of mode, so the grid fills whatever the parent
    // offers. For example, 200 by 200 yields 100 by 100 tiles for four images.
    val width = MeasureSpec.getSize(widthMeasureSpec)
    val height = MeasureSpec.getSize(heightMeasureSpec)
    
    val eachWidth = width / 2
    val eachHeight = height / 2
    
    when (childCount) {
      1 -> {
        // ■■
        // ■■
        val view = getChildAt(0)
        measureExactly(view, width, height)
      }
      2 -> {
        // ■□
        // ■□
        val left = getChildAt(0)
        measureExactly(left, eachWidth, height)
        
        val right = getChildAt(1)
        measureExactly(right, eachWidth, height)
      }
      3 -> {
        // ■■
        // ■□
        val top = getChildAt(0)
        measureExactly(top, width, eachHeight)
        
        val bottomLeft = getChildAt(1)
        measureExactly(bottomLeft, eachWidth, eachHeight)
        
        val bottomRight = getChildAt(2)
        measureExactly(bottomRight, eachWidth, eachHeight)
      }
      4 -> {
        // ■□
        // □□
        
        val topLeft = getChildAt(0)
        measureExactly(topLeft, eachWidth, eachHeight)
        
        val topRight = getChildAt(1)
        measureExactly(topRight, eachWidth, eachHeight)
        
        val bottomLeft = getChildAt(2)
        measureExactly(bottomLeft, eachWidth, eachHeight)
        
        val bottomRight = getChildAt(3)
        measureExactly(bottomRight, eachWidth, eachHeight)
      }
    }
    
    setMeasuredDimension(width, height)
  }
  
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    maskBitmap?.recycle()
  }
  
  override fun dispatchDraw(canvas: Canvas) {
    val width = width
    val height = height
    
    // The layout editor gets a plain gray rounded placeholder instead of the masked drawing.
    if (isInEditMode) {
      val paint = Paint(Paint.ANTI_ALIAS_FLAG)
      paint.color = ContextCompat.getColor(context, R.color.gray)
      canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), 1f, 1f, paint)
      return
    }
    
    // Bitmap.createBitmap rejects a zero dimension, so in that case the children are drawn
    // directly without the mask.
    if ((width == 0) || (height == 0)) {
      super.dispatchDraw(canvas)
      return
    }
    
    // The bitmap is reused only while it is unrecycled and matches the current size, and
    // eraseColor(0) clears the previous frame to transparent.
    if ((maskBitmap != null) && !maskBitmap!!.isRecycled && (maskBitmap!!.width == width) && (maskBitmap!!.height == height)) {
      // 前回のと同じサイズの時は再利用する
      maskBitmap!!.eraseColor(0)
    } else {
      maskBitmap?.recycle()
      
      var bm: Bitmap? = null
      try {
        bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
      } catch (e: OutOfMemoryError) {
        bm = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
      }
      
      maskBitmap = bm
    }
    
    maskCanvas.setBitmap(maskBitmap)
    // Children are rendered into the offscreen bitmap, not onto the screen canvas. They reach the
    // screen only through maskPaint below.
    super.dispatchDraw(maskCanvas)
    
    val mask = maskBitmap
    if (mask != null) {
      maskPaint.shader = BitmapShader(mask, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }
    
    // Drawables の padding って View.getPaddingStart() が効くのかな...?
    val left = paddingStart
    val right = paddingEnd
    val top = paddingTop
    val bottom = paddingBottom
    val borderWidth = 1
    
    bounds.set(0f, 0f, width.toFloat(), height.toFloat())
    // The border color is looked up on every draw, so a dark mode change shows on the next redraw.
    borderPaint.color = ContextCompat.getColor(context, if (BackgroundExecutor.isDarkMode()) R.color.gray_light2 else R.color.gray_light)
    // Radii of half the width and half the height turn the rectangle into an oval, or a circle
    // when the view is square; an 80 by 80 view gives radius 40.
    canvas.drawRoundRect(bounds, (width / 2).toFloat(), (height / 2).toFloat(), borderPaint)
    
    // The image shape is inset by the padding plus one pixel, so a one-pixel ring of the border
    // shape stays visible around it.
    bounds.set(
      (left + borderWidth).toFloat(),
      (top + borderWidth).toFloat(),
      (width - borderWidth - right).toFloat(),
      (height - borderWidth - bottom).toFloat())
    canvas.drawRoundRect(bounds, (width / 2).toFloat(), (height / 2).toFloat(), maskPaint)
  }
}
