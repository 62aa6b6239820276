// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
package com.sendbird.android;

public enum ConnectionState {
    OPEN,
    CLOSED
}
