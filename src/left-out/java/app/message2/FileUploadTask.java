/*
 * Turns a queued file message command into a blocking API call and converts the reply into a
 * MessageCommand. The queue supplies the SdkClient, whose session and request queue are used. The
 * command and the file info taken from its files list supply the request fields. The calling
 * thread blocks until the response arrives.
 */
package app.message2;

import kotlin.NoWhenBranchMatchedException;

import app.command.receive.FileMessageCommand;
import app.command.receive.MessageCommand;
import app.command.receive.SendableRequest;

import app.connect.SdkClient;

import app.message.request.FileMessageRequest;

import app.network2.ApiListener;
import app.network2.ApiManager;

import com.sendbird.android.internal.message.UploadableFileUrlInfo;

import fj.v_2;

import user.User2;

import mn.u_2;

import net.gardanex.ApiException;

import sdk.internal.ApiResponse;
import sdk.internal.Failure;
import sdk.internal.Success;

import kotlin.jvm.internal.Intrinsics;

public final class FileUploadTask implements SendableRequest {
    public final MessageSendQueue handler;
    public final FileMessageCommand    command;
    public final boolean                 fromFallbackApi;

    public FileUploadTask(MessageSendQueue fileMessageQueue, FileMessageCommand fileMessageCommand, boolean z) {
        this.handler = fileMessageQueue;
        this.command = fileMessageCommand;
        this.fromFallbackApi = z;
    }

    @Override
    public final MessageCommand execute() throws ApiException {
        MessageCommand messageCommand;
        boolean z = this.fromFallbackApi;
        MessageSendQueue queue = this.handler;
        Intrinsics.checkNotNullParameter(queue, "this$0");
        FileMessageCommand command = this.command;
        Intrinsics.checkNotNullParameter(command, "$command");
        SdkClient context = queue.context;
        User2 session = context.session;
        UploadableFileUrlInfo fileInfo = (UploadableFileUrlInfo) u_2.N0(command.files);

        // A reported size of -1 is replaced by command.fileIndex. For example, a file info size of
        // -1 with fileIndex 3 sends 3, while a size of 2048 is sent unchanged.
        int fileSize = fileInfo.getFileSize() ==  -1
                ? command.fileIndex
                : fileInfo.getFileSize();

        FileMessageRequest request = new FileMessageRequest(
                z,
                command.requestId,
                command.parentMessageId,
                command.channelUrl,
                fileInfo.getFileUrl(),
                fileInfo.getFileName(),
                fileSize,
                fileInfo.getFileType(),
                command.data,
                command.customType,
                fileInfo.getThumbnails(),
                fileInfo.getRequireAuth(),
                command.mentionType,
                command.mentionedUserIds,
                command.pushOption,
                command.metaArrays,
                command.appleCriticalAlertOptions,
                command.replyToChannel,
                command.isPinnedMessage,
                command.files,
                session);

        ApiResponse apiResponse;
        // The cast to ApiManager, the send and the wait on get() all sit inside the try. Any
        // exception from them surfaces as an ApiException with code 0 that wraps the original.
        try {
            ApiListener requestQueue = context.getRequestQueue();
            Object response = ((ApiManager) requestQueue).send2(request, request.requestId).get();
            Intrinsics.checkNotNullExpressionValue(response, "context.requestQueue.sen… request.requestId).get()");
            apiResponse = (ApiResponse) response;
        } catch (Exception e) {
            throw new ApiException(0, e);
        }
        // A Success value is converted to its string form and wrapped in a MessageCommand with the
        // fixed arguments 2 and true. A Failure rethrows its own error unwrapped, and any other
        // response type ends in NoWhenBranchMatchedException.
        if ((apiResponse instanceof Success)) {
            String jsonObject = ((v_2) ((Success) apiResponse).value).toString();
            Intrinsics.checkNotNullExpressionValue(jsonObject, "response.value.toString()");
            messageCommand = new MessageCommand(jsonObject, 2, true);
        } else {
            if (apiResponse instanceof Failure) {
                throw ((Failure) apiResponse).error;
            }
            throw new NoWhenBranchMatchedException();
        }
        return messageCommand;
    }
}
