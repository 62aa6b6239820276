// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// NONE: messages can't be answered; QUOTE_REPLY: the message menu offers Reply, and the answer shows
// the quoted message above it.
package com.sendbird.uikit.consts;

public enum ReplyType {
    NONE,
    QUOTE_REPLY
}
