// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// PARENT: tapping the quote above a reply scrolls to the quoted message. Unset (null): nothing.
package com.sendbird.uikit.consts;

public enum ThreadReplySelectType {
    PARENT
}
