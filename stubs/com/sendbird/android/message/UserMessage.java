// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
package com.sendbird.android.message;

import com.sendbird.android.internal.LocalChatService;

public class UserMessage extends BaseMessage {
    UserMessage(LocalChatService.MessageRecord record) {
        super(record);
    }
}
