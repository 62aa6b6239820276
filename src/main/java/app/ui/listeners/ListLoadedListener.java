/*
 * Callback receiving a loaded list of items of any element type.
 */
package app.ui.listeners;

import java.util.List;

public interface ListLoadedListener {
   void onListLoaded(List<?> items);
}
