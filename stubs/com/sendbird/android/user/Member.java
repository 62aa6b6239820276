// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
// A user as a member of a group channel.
package com.sendbird.android.user;

public class Member extends User {
    public Member(String userId, String nickname, String profileUrl) {
        super(userId, nickname, profileUrl);
    }
}
