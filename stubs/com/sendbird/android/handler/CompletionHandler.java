// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;

/** e is null on success. */
public interface CompletionHandler {
    void onResult(SendbirdException e);
}
