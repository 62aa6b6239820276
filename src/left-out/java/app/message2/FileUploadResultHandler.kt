/*
 * Handles the outcome of uploading a file for a pending file message. A Left carries the uploaded
 * file's URL info, which is stored on the request's file info and then used to build the pending
 * request's send command. A Right carries a SendbirdException. In that case the pending request is
 * removed and the failure is reported through the sender, along with the optional callback. In
 * either case the dispatcher is then told that the channel is finished.
 */
package app.message2

import app.logging.Logger
import app.util.createFileMessageCommand
import callbacks.SessionCallback
import channel2.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.message.UploadableFileUrlInfo
import com.sendbird.android.params.FileMessageCreateParams
import sdk.internal.Either
import sdk.internal.Left
import sdk.internal.Right
import chat.message.s_2

internal class FileUploadResultHandler(
    private val request: s_2,
    private val fileMessage: FileUploadRequest,
    private val state: PendingRequest,
    private val fileMessageParams: FileMessageCreateParams?,
    private val handler: MessageSender,
    private val channel: BaseChannel,
    private val callback: SessionCallback?,
) : Function1<Either<UploadableFileUrlInfo, SendbirdException>, Unit> {
    override fun invoke(result: Either<UploadableFileUrlInfo, SendbirdException>) {
        if (result is Left) {
            val uploadableFileUrlInfo = result.value
            Logger.devFormat(
                "sendFileMessage: upload file succeeded [\$" + request.g + "]. uploadableFileUrlInfo: " + uploadableFileUrlInfo)
            fileMessage.fileInfo.uploadableFileUrlInfo = uploadableFileUrlInfo
            // This runs after the assignment above, so the command is built from a fileMessage
            // that already holds the uploaded URL info.
            state.command = createFileMessageCommand(fileMessage, fileMessageParams)
        } else if (result is Right) {
            val error = result.value
            Logger.devFormat(
                "sendFileMessage: upload file failed [" + request.g + "]. error: " + error)
            handler.dispatcher.removePending(channel, state)
            handler.onSendMessageFailed(channel, request, error, callback)
        }
        // This is outside both branches, so finish runs for the channel whatever the result.
        handler.dispatcher.finish(channel)
    }
}
