// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
// Delivers chat pushes to the registered handler. A push is made by the in-memory service for a
// message to the last user connected on this device while that user is disconnected and has push
// on for the channel, and not blocking the sender. Its data holds one entry, "sendbird": a JSON
// object with message (the text, or the file name), type ("MESG" or "FILE"), channel.channel_url,
// message_id and sender {name, profile_url} (each only when known). Like a push service, it calls
// the handler on a background thread.
package com.sendbird.android.push;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.sendbird.android.internal.LocalChatService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SendbirdPushHelper {
    private static final LocalChatService service = LocalChatService.get();
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "chat-push");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile SendbirdPushHandler pushHandler;
    private static boolean listening;

    private SendbirdPushHelper() {
    }

    /** The handler replaces any earlier one. */
    public static synchronized void registerPushHandler(SendbirdPushHandler handler) {
        pushHandler = handler;
        if (!listening) {
            listening = true;
            service.addListener(new LocalChatService.Listener() {
                @Override
                public void onMessageAdded(String channelUrl, LocalChatService.MessageRecord message) {
                }

                @Override
                public void onMessageDeleted(String channelUrl, LocalChatService.MessageRecord message) {
                }

                @Override
                public void onChannelChanged(String channelUrl) {
                }

                @Override
                public void onPush(String recipientId, LocalChatService.MessageRecord message) {
                    deliver(message);
                }
            });
        }
    }

    private static void deliver(LocalChatService.MessageRecord message) {
        SendbirdPushHandler handler = pushHandler;
        Context context = service.getContext();
        if (handler == null || context == null) {
            return;
        }
        Bundle data = new Bundle();
        data.putString("from", "local");
        data.putString("sendbird", payload(message));
        RemoteMessage remoteMessage = new RemoteMessage(data);
        executor.execute(() -> handler.onMessageReceived(context, remoteMessage));
    }

    private static String payload(LocalChatService.MessageRecord message) {
        try {
            JSONObject json = new JSONObject();
            json.put("message", message.text);
            json.put("type", message.isFile ? "FILE" : "MESG");
            json.put("channel", new JSONObject().put("channel_url", message.channelUrl));
            json.put("message_id", message.id);
            LocalChatService.UserRecord sender = service.user(message.senderId);
            JSONObject senderJson = new JSONObject();
            if (sender.nickname != null) {
                senderJson.put("name", sender.nickname);
            }
            if (sender.profileUrl != null) {
                senderJson.put("profile_url", sender.profileUrl);
            }
            json.put("sender", senderJson);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
