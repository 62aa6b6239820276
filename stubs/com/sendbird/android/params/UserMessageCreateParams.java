// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
package com.sendbird.android.params;

public class UserMessageCreateParams {
    private String message;
    /** 0: not a reply. */
    private long parentMessageId;

    public UserMessageCreateParams(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getParentMessageId() {
        return parentMessageId;
    }

    public void setParentMessageId(long parentMessageId) {
        this.parentMessageId = parentMessageId;
    }
}
