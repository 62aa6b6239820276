// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
package com.sendbird.android.handler;

public interface DisconnectHandler {
    void onDisconnected();
}
