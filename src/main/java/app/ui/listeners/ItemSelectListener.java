/*
 * Callback for item selection, given the view, position and selected object.
 */
package app.ui.listeners;

import android.view.View;

public interface ItemSelectListener {
   void onItemSelected(View view, int position, Object item);
}
