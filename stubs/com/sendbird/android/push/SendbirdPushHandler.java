// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
// The app's push handler: gets chat pushes for this device's user (see SendbirdPushHelper).
package com.sendbird.android.push;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public abstract class SendbirdPushHandler {
    public abstract void onMessageReceived(Context context, RemoteMessage remoteMessage);

    public abstract void onNewToken(String token);
}
