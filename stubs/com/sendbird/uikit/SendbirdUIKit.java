// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// init keeps the adapter and initializes the chat stand-in; connect signs in as the adapter's user
// and stores its nickname and profile image. The screens connect by themselves when needed.
package com.sendbird.uikit;

import android.content.Context;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.handler.DisconnectHandler;
import com.sendbird.android.params.InitParams;
import com.sendbird.uikit.interfaces.UserInfo;
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter;

public final class SendbirdUIKit {
    private static volatile SendbirdUIKitAdapter adapter;

    private SendbirdUIKit() {
    }

    public static void init(SendbirdUIKitAdapter adapter, Context context) {
        SendbirdUIKit.adapter = adapter;
        SendbirdChat.init(new InitParams(adapter.getAppId(), context.getApplicationContext(), null), adapter.getInitResultHandler());
    }

    public static SendbirdUIKitAdapter getAdapter() {
        return adapter;
    }

    public static void connect(ConnectHandler handler) {
        SendbirdUIKitAdapter current = adapter;
        if (current == null) {
            handler.onConnected(null, new SendbirdException("init must be called before connect."));
            return;
        }
        UserInfo info = current.getUserInfo();
        SendbirdChat.connect(info.getUserId(), current.getAccessToken(), (user, e) -> {
            if (e != null) {
                handler.onConnected(null, e);
                return;
            }
            SendbirdChat.updateCurrentUserInfo(info.getNickname(), info.getProfileUrl(),
                    updateError -> handler.onConnected(SendbirdChat.getCurrentUser(), updateError));
        });
    }

    public static void disconnect(DisconnectHandler handler) {
        SendbirdChat.disconnect(handler);
    }
}
