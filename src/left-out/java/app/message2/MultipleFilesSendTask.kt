/*
 * Sends a message made of several files by uploading them one at a time on an executor. Each run
 * takes the next file from the shared remaining list, uploads it when needed and reports the
 * outcome to the progress listener. Once the list is empty, it builds the file message command
 * from the stored URL infos and dispatches the request. If an upload fails, it stops the executor,
 * drops it from the sender's per-request map and fails the pending message.
 */
package app.message2

import app.command.receive.FileMessageCommand
import app.logging.Logger
import app.message.request.FileUploadRequest
import app.net.params.JsonUtils
import app.util.CollectionUtils
import app.util.QueueUtils
import callbacks.FileSendListener
import callbacks.StatusCallback
import channel2.BaseChannel
import chat.message.BaseMessage2
import com.sendbird.android.internal.message.UploadableFileUrlInfo
import com.sendbird.android.message.UploadableFileInfo
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import java.io.File
import java.util.concurrent.ExecutorService
import net.gardanex.ApiException
import sdk.internal.Either
import sdk.internal.Left
import sdk.internal.Right

/**
 * Each run handles one file. The caller owns the remaining list and the executor, and this task
 * keeps using them from run to run.
 */
internal class MultipleFilesSendTask(
    private val fileCount: Int,
    private val remainingFiles: MutableList<UploadableFileInfo>,
    private val channel: BaseMessage2,
    private val executor: ExecutorService,
    private val sendManager: MessageSender,
    private val messageHolder: PendingRequest,
    private val sendData: MultipleFilesSendData,
    private val createParams: MultipleFilesMessageCreateParams,
    private val request: BaseChannel,
    private val progressListener: FileSendListener?,
    private val failureHandler: StatusCallback?,
) : Runnable {

    override fun run() {
        // Computed before the pop, so it is the zero-based position of this file. For example,
        // with fileCount 3 and 3 files left the index is 0, and on the next run, with 2 left, it
        // is 1.
        val fileUploadIndex = fileCount - remainingFiles.size
        var uploaded: UploadableFileInfo? = QueueUtils.popFirst(remainingFiles)
        if (uploaded == null) {
            val requestId = channel.requestId
            Logger.devFormat("sendMultipleFilesMessage: no more uploadableFileInfo. [$requestId]")
            // The executor is shut down and removed from the map before the final send, so no
            // further uploads are queued for this request.
            executor.shutdown()
            sendManager.executorsByRequestId.remove(channel.requestId)
            val pendingMessage = sendData.pendingMessage
            // Reads from the create params list, not the remaining list, and skips entries that
            // never got a URL info.
            val uploadedUrlInfos = createParams.uploadableFileInfoList
                .mapNotNull { it.uploadableFileUrlInfo }
            messageHolder.command = FileMessageCommand(
                requestId = pendingMessage.requestId,
                requestTimeStamp = pendingMessage.getMessageTimestamp(),
                channelUrl = sendData.channel.getChannelUrl(),
                msgVal = createParams.data,
                customType = createParams.customType,
                mentionTypes = createParams.mentionType,
                mentionedIds = createParams.mentionedUserIds,
                pushOption = createParams.pushNotificationDeliveryOption,
                metaArrays = createParams.metaArrays,
                appleCriticalAlertOptions = createParams.appleCriticalAlertOptions,
                replyToChannel = createParams.replyToChannel,
                isPinnedMessage = createParams.isPinnedMessage,
                fileSize = CollectionUtils.getFirst(uploadedUrlInfos).fileSize.toLong(),
                uploadableFileInfoList = uploadedUrlInfos.toMutableList()
            )
            // Returns here so the empty-queue path never reaches the finish call at the end.
            sendManager.sendQueue.dispatch(request)
            return
        }

        val fileUrlOrFile: Either<String, File> = uploaded.fileUrlOrFile
        val uploadableFileUrlInfo: UploadableFileUrlInfo? = uploaded.uploadableFileUrlInfo
        val callback: FileSendListener? = progressListener

        // Uploads only a local File (the Right side) that has no URL info yet; URLs and
        // already-uploaded files skip the upload.
        if (uploadableFileUrlInfo == null && fileUrlOrFile is Right) {
            Logger.devFormat("sendMultipleFilesMessage: [${channel.requestId}][${fileUploadIndex}] try upload file")
            val requestId = channel.requestId
            val file = fileUrlOrFile.value
            val fileName = uploaded.fileName
            val fileType = uploaded.fileType
            val thumbnailSizes = uploaded.thumbnailSizes
            val channelUrl = request.channelUrl
            // In this Either, Left holds the uploaded URL info and Right holds the error.
            var either: Either<UploadableFileUrlInfo, ApiException>? = null
            val fileValidateError = sendManager.validateFileForUpload(file)
            if (fileValidateError != null) {
                either = Right(fileValidateError)
            } else {
                val fileUploadRequest = FileUploadRequest(
                    requestId, file,
                    fileName, fileType, thumbnailSizes,
                    channelUrl, null
                )
                val message = JsonUtils.submit(
                    apiClient = sendManager.context.apiClient,
                    command = fileUploadRequest
                )
                // Blocks on the submitted request's result before deciding between success and
                // failure.
                either = sendManager.handleUploadResult(fileUploadRequest, message.get())
            }
            if (either is Left) {
                val requestId = channel.requestId
                val uploadableFileInfo = either.value as UploadableFileUrlInfo
                Logger.devFormat("sendFileMessage: upload file succeeded [$$requestId]. uploadableFileInfo: $uploadableFileInfo")
                // Stores a copy of the URL info on the popped entry, so the file is not uploaded
                // again.
                uploaded.uploadableFileUrlInfo = uploadableFileInfo.copy()
                callback?.onUploadResult(channel.requestId, fileUploadIndex, uploaded, null)
            } else if (either is Right) {
                val exception = either.value as ApiException
                Logger.devFormat("sendMultipleFilesMessage: upload file failed [${channel.requestId}]. error: $exception")
                // On failure the executor is stopped and unregistered first, then the request is
                // marked failed, the listener is told and the pending message is failed.
                executor.shutdown()
                sendManager.executorsByRequestId.remove(channel.requestId)
                sendManager.sendQueue.dispatchFailed(request, messageHolder)
                callback?.onUploadResult(channel.requestId, fileUploadIndex, uploaded, exception)
                sendManager.failPendingMessage(request, channel, exception, failureHandler)
            }
        } else {
            // No upload is needed here, so the listener gets a null error.
            Logger.devFormat("sendMultipleFilesMessage: [${channel.requestId}][${fileUploadIndex}] is url or already uploaded")
            callback?.onUploadResult(channel.requestId, fileUploadIndex, uploaded, null)
        }
        // Reached after every per-file outcome, including the failure path.
        JsonUtils.finish(executor, this)
    }
}
