// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.BaseMessage;

public interface SendMessageHandler {
    void onSent(BaseMessage message, SendbirdException e);
}
