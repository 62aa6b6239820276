/*
 * Carries a file message to be sent together with the file to upload. The session callback is
 * wrapped in Left before reaching FileSendResultHandler, and the channel, message and both result
 * references pass through as given.
 */
package app.message2;

import channel2.BaseChannel;
import callbacks.SessionCallback;
import chat.message.FileMessage;
import com.sendbird.android.message.UploadableFileInfo;
import sdk.internal.Left;

public final class FileUploadRequest extends FileSendResultHandler {

    public final UploadableFileInfo fileInfo;

    public FileUploadRequest(
            BaseChannel channel,
            FileMessage message,
            UploadableFileInfo fileInfo,
            SessionCallback callback,
            SendResultReference successResultReference,
            SendResultReference failureResultReference
    ) {
        super(channel, message, new Left(callback), successResultReference, failureResultReference);
        this.fileInfo = fileInfo;
    }
}
