// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// What the app gives the UI kit: app id, the user to connect as, and the init callback.
package com.sendbird.uikit.adapter;

import com.sendbird.android.handler.InitResultHandler;
import com.sendbird.uikit.interfaces.UserInfo;

public interface SendbirdUIKitAdapter {
    String getAppId();

    String getAccessToken();

    UserInfo getUserInfo();

    InitResultHandler getInitResultHandler();
}
