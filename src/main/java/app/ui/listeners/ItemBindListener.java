/*
 * Callback run when an item is bound, given the view, position and item.
 */
package app.ui.listeners;

import android.view.View;

public interface ItemBindListener {
   void onItemBound(View view, int position, Object item);
}
