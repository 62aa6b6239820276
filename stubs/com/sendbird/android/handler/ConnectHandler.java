// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.user.User;

/** Gets the connected user, or null and the error. */
public interface ConnectHandler {
    void onConnected(User user, SendbirdException e);
}
