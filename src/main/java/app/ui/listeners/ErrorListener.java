/*
 * Callback that receives an ApiException when an operation reports an error.
 */
package app.ui.listeners;

import net.gardanex.ApiException;

public interface ErrorListener {
   void onError(ApiException error);
}
