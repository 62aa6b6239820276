// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
// A user as the app reads it: id, nickname and profile image url; an unset nickname or image reads
// as an empty string (the app's callers take both as never null).
package com.sendbird.android.user;

public class User {
    private final String userId;
    private final String nickname;
    private final String profileUrl;

    public User(String userId, String nickname, String profileUrl) {
        this.userId = userId;
        this.nickname = nickname == null ? "" : nickname;
        this.profileUrl = profileUrl == null ? "" : profileUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }
}
