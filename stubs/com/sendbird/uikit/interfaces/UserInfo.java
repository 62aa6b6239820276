// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
package com.sendbird.uikit.interfaces;

public interface UserInfo {
    String getUserId();

    String getNickname();

    String getProfileUrl();
}
