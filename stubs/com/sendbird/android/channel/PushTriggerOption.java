// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
// The current user's push setting for one channel.
package com.sendbird.android.channel;

public enum PushTriggerOption {
    ALL,
    OFF
}
