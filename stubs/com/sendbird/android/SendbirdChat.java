// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
// Entry point: init, connect and disconnect (to the in-memory service in this process: no socket,
// no remote host), the current user, blocks, delivery receipts from pushes, and channel handlers.
// Callbacks run on the main thread.
package com.sendbird.android;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.handler.DisconnectHandler;
import com.sendbird.android.handler.GroupChannelHandler;
import com.sendbird.android.handler.InitResultHandler;
import com.sendbird.android.internal.LocalChatService;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.InitParams;
import com.sendbird.android.user.User;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SendbirdChat {
    private static final LocalChatService service = LocalChatService.get();
    private static final Map<String, GroupChannelHandler> channelHandlers = new LinkedHashMap<>();

    static {
        service.addListener(new LocalChatService.Listener() {
            @Override
            public void onMessageAdded(String channelUrl, LocalChatService.MessageRecord message) {
                String me = service.getConnectedUserId();
                if (me == null || me.equals(message.senderId) || !service.isMember(channelUrl, me)
                        || !service.isVisibleTo(message, me)) {
                    return;
                }
                for (GroupChannelHandler handler : handlers()) {
                    handler.onMessageReceived(GroupChannel.of(service.channel(channelUrl)), BaseMessage.of(message));
                }
            }

            @Override
            public void onMessageDeleted(String channelUrl, LocalChatService.MessageRecord message) {
                String me = service.getConnectedUserId();
                if (me != null && service.isMember(channelUrl, me)) {
                    for (GroupChannelHandler handler : handlers()) {
                        handler.onMessageDeleted(GroupChannel.of(service.channel(channelUrl)), message.id);
                    }
                }
            }

            @Override
            public void onChannelChanged(String channelUrl) {
                String me = service.getConnectedUserId();
                if (me != null && service.isMember(channelUrl, me)) {
                    for (GroupChannelHandler handler : handlers()) {
                        handler.onChannelChanged(GroupChannel.of(service.channel(channelUrl)));
                    }
                }
            }

            @Override
            public void onPush(String recipientId, LocalChatService.MessageRecord message) {
            }
        });
    }

    private SendbirdChat() {
    }

    public static void init(InitParams params, InitResultHandler handler) {
        if (params.appId == null || params.appId.isEmpty() || params.context == null) {
            service.runOnMain(() -> handler.onInitFailed(new SendbirdException("An app id and a context are required.")));
            return;
        }
        service.init(params.appId, params.context);
        service.runOnMain(handler::onInitSucceed);
    }

    public static boolean isInitialized() {
        return service.isInitialized();
    }

    /** Connects this device as the user (made on first connect). The access token is not checked here. */
    public static void connect(String userId, String accessToken, ConnectHandler handler) {
        SendbirdException error = null;
        if (!service.isInitialized()) {
            error = new SendbirdException("init must be called before connect.");
        } else if (userId == null || userId.isEmpty()) {
            error = new SendbirdException("A user id is required.");
        }
        if (error != null) {
            SendbirdException e = error;
            service.runOnMain(() -> handler.onConnected(null, e));
            return;
        }
        service.connect(userId);
        User user = getCurrentUser();
        service.runOnMain(() -> handler.onConnected(user, null));
    }

    public static void disconnect(DisconnectHandler handler) {
        service.disconnect();
        if (handler != null) {
            service.runOnMain(handler::onDisconnected);
        }
    }

    public static ConnectionState getConnectionState() {
        return service.getConnectedUserId() != null ? ConnectionState.OPEN : ConnectionState.CLOSED;
    }

    /** Null while not connected. */
    public static User getCurrentUser() {
        String me = service.getConnectedUserId();
        if (me == null) {
            return null;
        }
        LocalChatService.UserRecord user = service.user(me);
        return new User(user.id, user.nickname, user.profileUrl);
    }

    /** A null value keeps the stored one. */
    public static void updateCurrentUserInfo(String nickname, String profileUrl, CompletionHandler handler) {
        String me = service.getConnectedUserId();
        if (me != null) {
            service.upsertUser(me, nickname, profileUrl);
        }
        if (handler != null) {
            SendbirdException e = me == null ? new SendbirdException("Connection must be made first.") : null;
            service.runOnMain(() -> handler.onResult(e));
        }
    }

    public static void blockUser(String userId, CompletionHandler handler) {
        setBlocked(userId, true, handler);
    }

    public static void unblockUser(String userId, CompletionHandler handler) {
        setBlocked(userId, false, handler);
    }

    private static void setBlocked(String userId, boolean blocked, CompletionHandler handler) {
        String me = service.getConnectedUserId();
        if (me != null) {
            if (blocked) {
                service.block(me, userId);
            } else {
                service.unblock(me, userId);
            }
        }
        if (handler != null) {
            SendbirdException e = me == null ? new SendbirdException("Connection must be made first.") : null;
            service.runOnMain(() -> handler.onResult(e));
        }
    }

    /**
     * Records that the push in data (its "sendbird" entry: channel.channel_url and message_id) reached
     * this device's user. Data without that entry is ignored.
     */
    public static void markAsDelivered(Map<String, String> data) {
        String payload = data == null ? null : data.get("sendbird");
        String user = service.getDeviceUserId();
        if (payload == null || user == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(payload);
            service.markAsDelivered(json.getJSONObject("channel").getString("channel_url"), user, json.getLong("message_id"));
        } catch (JSONException ignored) {
            // Not a chat push
        }
    }

    public static void addChannelHandler(String identifier, GroupChannelHandler handler) {
        synchronized (channelHandlers) {
            channelHandlers.put(identifier, handler);
        }
    }

    public static void removeChannelHandler(String identifier) {
        synchronized (channelHandlers) {
            channelHandlers.remove(identifier);
        }
    }

    private static List<GroupChannelHandler> handlers() {
        synchronized (channelHandlers) {
            return new ArrayList<>(channelHandlers.values());
        }
    }
}
