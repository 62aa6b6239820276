// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
package com.sendbird.android.message;

import com.sendbird.android.internal.LocalChatService;

public class FileMessage extends BaseMessage {
    FileMessage(LocalChatService.MessageRecord record) {
        super(record);
    }

    /** A file: url to the stored copy. */
    public String getUrl() {
        return record.fileUrl;
    }

    public String getName() {
        return record.text;
    }

    public int getSize() {
        return record.fileSize;
    }

    /** The mime type, or null when unknown. */
    public String getType() {
        return record.fileType;
    }
}
