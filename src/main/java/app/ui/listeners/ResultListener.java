/*
 * Callback with separate methods for an ApiException error and for an untyped result.
 */
package app.ui.listeners;

import net.gardanex.ApiException;

public interface ResultListener {
   void onError(ApiException error);

   void onResult(Object result);
}
