/*
 * Click callback that takes the clicked view and returns a boolean to the caller.
 */
package app.ui.listeners;

import android.view.View;

public interface ClickListener {
   boolean onClick(View view);
}
