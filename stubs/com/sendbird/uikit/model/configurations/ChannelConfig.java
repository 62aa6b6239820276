// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// How the channel screen handles replies.
package com.sendbird.uikit.model.configurations;

import com.sendbird.uikit.consts.ReplyType;
import com.sendbird.uikit.consts.ThreadReplySelectType;

public class ChannelConfig {
    private ReplyType replyType = ReplyType.NONE;
    private ThreadReplySelectType threadReplySelectType;

    public ReplyType getReplyType() {
        return replyType;
    }

    public void setReplyType(ReplyType replyType) {
        this.replyType = replyType;
    }

    public ThreadReplySelectType getThreadReplySelectType() {
        return threadReplySelectType;
    }

    public void setThreadReplySelectType(ThreadReplySelectType threadReplySelectType) {
        this.threadReplySelectType = threadReplySelectType;
    }
}
