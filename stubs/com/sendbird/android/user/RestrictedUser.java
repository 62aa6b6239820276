// Stand-in for the chat SDK (not served by any registry), written from the callers in the tree.
// A user banned or muted in a channel, as channel events hand it on.
package com.sendbird.android.user;

public class RestrictedUser extends User {
    public RestrictedUser(String userId, String nickname, String profileUrl) {
        super(userId, nickname, profileUrl);
    }
}
