/*
 * Delivers loaded items together with an ApiException value in a single call.
 */
package app.ui.listeners;

import java.util.List;

import net.gardanex.ApiException;

public interface ItemsLoadedListener {
   void onItemsLoaded(List<?> items, ApiException error);
}
