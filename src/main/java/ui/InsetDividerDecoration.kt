/*
 * Draws a divider under every list row except the last, spanning the list width minus its
 * horizontal padding.
 */
package ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.InsetDrawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class InsetDividerDecoration(
  context: Context,
  private val divider: InsetDrawable): DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
  
  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    val left = parent.paddingStart
    val right = parent.width - parent.paddingEnd
    
    for (i in 0 until (parent.childCount - 1)) {
      val child = parent.getChildAt(i)
      val params = child.layoutParams as RecyclerView.LayoutParams
      
      val top = child.bottom + params.bottomMargin
      // Each divider starts below the child's bottom margin and is as tall as the drawable's
      // intrinsic height. Its bounds are reset for every row before drawing.
      val bottom = top + divider.intrinsicHeight
      
      divider.setBounds(left, top, right, bottom)
      divider.draw(c)
    }
  }
}
