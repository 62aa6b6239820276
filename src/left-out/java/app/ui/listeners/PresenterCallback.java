/*
 * Contract that accepts an ItemsLoadedListener and a fragment, and reports whether it is enabled.
 */
package app.ui.listeners;

import com.sendbird.uikit.fragments.o3_2;

public interface PresenterCallback {
   void setCallback(ItemsLoadedListener listener);

   boolean isEnabled();

   void setFragment(o3_2 fragment);
}
