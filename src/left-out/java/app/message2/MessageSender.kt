/*
 * Sends user, file and multiple-files messages and loads message lists, message tokens and change
 * logs over the SDK client's API client. Each send builds a fresh message from params or a PENDING
 * copy of a given one, may queue a ChannelTask for it, and fails it through the shared executor
 * when no user is connected. User messages then go out as a command on the channel manager's
 * dispatcher, while file sends enqueue a PendingRequest on MessageSendQueue and upload local files
 * asynchronously. Validators return an exception instead of throwing, and callers route it to
 * callbacks.
 */
package app.message2

import android.webkit.MimeTypeMap
import autoresend.AutoResendQueueHolder
import callbacks.ResultHandler
import callbacks.SessionCallback
import callbacks.StatusCallback
import channel2.BaseChannel
import channel.ChannelResultCallback
import channel2.FileUploadCallback
import channel2.GroupChannel
import channel2.OpenChannel
import channel.ResultCallbackAdapter
import channel.SendCallback
import app.channel2.ChannelManager
import com.sendbird.android.internal.message.UploadableFileUrlInfo
import com.sendbird.android.message.ThumbnailSize
import com.sendbird.android.message.UploadableFileInfo
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import app.command.receive.UserMessageSendCommand
import app.command.receive.UserMessageSendRequest
import app.net.params.JsonUtils
import sync.SyncRequest
import core.TaskWrapper
import dispatch.CommandDispatcherImpl
import net.gardanex.ApiException
import net.gardanex.ErrorCodeException
import fj.v_2
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import app.channel.tasks.ChannelTask
import app.logging.Logger
import chat.message.BaseMessage2
import chat.message.ChannelInfo
import chat.message.FileMessage
import chat.message.SendStatus
import message.UserMessage
import parsing.MessageFactory
import query.ListParams
import query.ListQueryParams
import app.message.request.ChangeLogRequest
import request.FileUploadRequest
import app.message.request.MessageListQuery
import app.message.request.MessageTokenRequest
import app.connect.SdkClient
import app.chat.tasks.ChatTaskCallable
import sdk.internal.ApiResponse
import sdk.internal.Either
import sdk.internal.ExecutorFactory
import sdk.internal.Failure
import sdk.internal.Left
import utils.MultiUploadProgressHandler
import sdk.internal.Right
import sdk.internal.SdkUtils
import sdk.internal.Success
import utils.UploadProgressHandler

/**
 * Holds the shared send state: one queue for file requests, one single-thread executor for status
 * tasks and a map of per-request upload executors.
 */
class MessageSender(
    val context: SdkClient,
    val channelManager: ChannelManager,
    val helper: AutoResendQueueHolder,
) {
    /**
     * File and multiple-files sends enqueue their PendingRequest here before any upload starts;
     * user messages skip it and go through the command dispatcher.
     */
    val dispatcher = MessageSendQueue(context, channelManager)
    /**
     * One thread, so tasks from retryIfPending, failPendingMessage and markMessageSucceeded run
     * one at a time in the order they were submitted.
     */
    val executor: ExecutorService = ExecutorFactory.createSingleThreadExecutor("msm-m")
    /**
     * Maps a multiple-files message's reqId to the executor running its upload task; a second send
     * with the same reqId replaces the earlier entry.
     */
    val executorsByRequestId = ConcurrentHashMap<String, ExecutorService>()

    /**
     * Blocks the calling thread on get() until the list request finishes, then parses the page
     * without caching it; a Failure's value is thrown to the caller.
     */
    fun fetchMessages(
        channel: BaseChannel,
        endTokenType: Right,
        listParams: ListQueryParams,
        includeIsContinuous: Boolean,
        includeHasNext: Boolean,
    ): MessageLoadResult {
        val payload = MessageListQuery(
            channel is OpenChannel,
            channel.url,
            0L,
            endTokenType,
            listParams,
            includeIsContinuous,
            includeHasNext,
        )
        val either = JsonUtils.send(context.apiClient, payload).get()
        when (either) {
            is Success -> return parseMessageList(channel, includeIsContinuous, includeHasNext, either.value as v_2, false)
            is Failure -> throw either.value
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Builds messages from the "messages" array and skips any entry MessageFactory returns null
     * for, so 5 entries with 1 unparsable give a 4-message result. Each flag is null when not
     * requested and defaults to false when requested but absent from the JSON.
     */
    fun parseMessageList(
        channel: BaseChannel,
        includeIsContinuous: Boolean,
        includeHasNext: Boolean,
        json: v_2,
        cacheable: Boolean,
    ): MessageLoadResult {
        val all = JsonUtils.getJsonObjectList(json, "messages") as Iterable<v_2>
        val out: MutableList<BaseMessage2> = ArrayList()
        for (item in all) {
            val msg = MessageFactory.createMessage(
                context,
                channelManager,
                item,
                channel.url,
                channel.channelType,
            )
            if (msg != null) out.add(msg)
        }
        // The cache is written only when the caller asks for it and at least one message parsed,
        // so an empty page never reaches upsertMessages; fetchMessages always passes false.
        if (cacheable && out.isNotEmpty()) {
            channelManager.messageCache.upsertMessages(channel, out)
        }
        return MessageLoadResult(
            out,
            if (includeHasNext) JsonUtils.getBooleanOrDefault(json, "has_next", false) else null,
            if (includeIsContinuous) JsonUtils.getBooleanOrDefault(json, "is_continuous_messages", false) else null,
        )
    }

    /**
     * Returns at once; the response reaches handler, which may be null, through
     * ResultCallbackAdapter on the API client's async path.
     */
    fun loadMessageByTime(channel: BaseChannel, messageId: Long, key: String?, handler: SyncRequest?) {
        val payload = MessageTokenRequest(messageId, channel.url, key, channel is OpenChannel)
        JsonUtils.sendAsync(context.apiClient, payload, ResultCallbackAdapter(handler, 12))
    }

    /**
     * Returns the message straight away while the outcome arrives later through callback. A given
     * pendingMessage is cloned, set back to PENDING and stamped with the current time, and the
     * clone is what gets sent; otherwise a new message is built from params.
     */
    fun sendUserMessage(
        channel: BaseChannel,
        params: UserMessageCreateParams,
        pendingMessage: UserMessage?,
        callback: SendCallback,
    ): UserMessage {
        val channelManager = this.channelManager
        val context = this.context

        val message: UserMessage
        if (pendingMessage != null) {
            val copy = BaseMessage2.clone(pendingMessage) as UserMessage
            copy.setSendingStatus(SendStatus.PENDING)
            copy.createdAt = System.currentTimeMillis()
            message = copy
        } else {
            message = UserMessage(channel, channelManager, context, params)
        }

        // Runs before the connection check so even a send that fails at once has its pending task
        // queued first; both tasks go to the same single-thread executor, so the pending task runs
        // before the failure task.
        retryIfPending(channel, message)

        // With no connected user the send fails with code 4 through callback, no command is
        // dispatched, and the pending message is still returned.
        if (context.currentUser == null) {
            failPendingMessage(
                channel,
                message,
                ErrorCodeException(4, "Connection must be made before you send message."),
                callback,
            )
            return message
        }

        // A fallback request is built only when useFallbackApi is set; otherwise the command
        // carries null in its place.
        val fallbackParams = if (params.useFallbackApi) UserMessageSendRequest(context, channel, message, params) else null
        val command = UserMessageSendCommand(
            message.reqId,
            params.parentMessageId,
            channel.url,
            params.message,
            params.data,
            params.customType,
            params.mentionType,
            params.mentionedMessageTemplate,
            params.mentionedUserIds,
            params.pushNotificationDeliveryOption,
            params.metaArrays,
            params.translationTargetLanguages,
            params.appleCriticalAlertOptions,
            params.pollId,
            params.replyToChannel,
            params.isPinnedMessage,
            fallbackParams,
        )

        (channelManager.commandDispatcher as CommandDispatcherImpl).send(
            true,
            command,
            SendResultHandler(command, channelManager, channel, this, channel, callback, message),
        )
        // Returned while the command is still in flight; SendResultHandler receives the outcome
        // together with the command, the channel, this sender, callback and the message.
        return message
    }

    /**
     * Requests the channel's message change logs from a token or a timestamp; the result arrives
     * asynchronously at callback.
     */
    fun requestUploadInfo(
        channel: BaseChannel,
        tokenOrTimestamp: Either,
        params: ListParams,
        callback: ChannelResultCallback,
    ) {
        // A Right value is read as a numeric timestamp: Right(-1) fails here with code 5 and no
        // request is sent, while Right(0) proceeds. A Left value is not checked.
        if (tokenOrTimestamp is Right && (tokenOrTimestamp.value as Number).toLong() < 0L) {
            val exception = ErrorCodeException(5, "ts should not be a negative value.")
            Logger.warn(exception.message)
            callback.onResult(null, null, false, null, exception)
            return
        }

        val data = ChangeLogRequest(
            channel is OpenChannel,
            channel.url,
            tokenOrTimestamp,
            params.payloadFilter,
            params.replyType,
        )

        // The response goes to TaskWrapper along with this sender, the channel and callback.
        JsonUtils.sendAsync(
            context.apiClient,
            data,
            TaskWrapper(3, this, channel, callback),
        )
    }

    /**
     * Re-sends an existing multiple-files message from its stored create params; without stored
     * params callback gets code 5 and null is returned before anything is copied or queued.
     */
    fun sendMultipleFilesMessage(
        channel: GroupChannel,
        message: ChannelInfo,
        listener: FileUploadCallback,
        callback: StatusCallback,
    ): ChannelInfo? {
        // Stamps the message with the current user's role in this channel before it is copied for
        // sending.
        message.applyCurrentUserRole(channel.myRole)

        val params = message.messageCreateParams
        if (params == null) {
            callback.onResult(
                null,
                ErrorCodeException(5, "Cannot send a message without params."),
            )
            return null
        }

        return sendMultipleFilesInternal(channel, params, message, listener, callback)
    }

    /**
     * Validates first, so bad params return null with no pending message created; otherwise the
     * pending message is returned right away while files upload on a dedicated executor and the
     * request waits in the send queue.
     */
    fun sendMultipleFilesInternal(
        channel: GroupChannel,
        messageData: MultipleFilesMessageCreateParams,
        message: ChannelInfo?,
        uploadListener: FileUploadCallback,
        callback: StatusCallback,
    ): ChannelInfo? {
        val exception = validateMultipleFiles(messageData)
        if (exception != null) {
            callback.onResult(null, exception)
            return null
        }

        val sdkClient = context
        // A given message is rebuilt from its JSON, its localProperties are copied across
        // separately, and it is reset to PENDING with a fresh createdAt; without one a new message
        // is built from the params.
        val pendingMessage = if (message != null) {
            val extraData = message.localProperties
            val copy = ChannelInfo(message.context, message.channelManager, message.toJson())
            copy.localProperties.putAll(extraData)
            copy.setSendingStatus(SendStatus.PENDING)
            copy.createdAt = System.currentTimeMillis()
            copy
        } else {
            ChannelInfo(channel, channelManager, context, messageData)
        }

        retryIfPending(channel, pendingMessage)

        // Same early failure as user messages: code 4 through callback on the shared executor,
        // nothing enqueued and no upload executor created.
        if (sdkClient.currentUser == null) {
            failPendingMessage(
                channel,
                pendingMessage,
                ErrorCodeException(4, "Connection must be made before you send message."),
                callback,
            )
            return pendingMessage
        }

        val start = SendResultReference(this, 2)
        val complete = SendResultReference(this, 3)
        val statusRef = Right(callback)
        val sendData = MultipleFilesSendData(
            channel,
            pendingMessage,
            statusRef,
            start,
            complete,
        )

        // No fallback handler is supplied here, unlike single-file sends; on completion
        // FileSentCallbackAdapter with kind 1 calls MultipleFilesSendData.onFileMessageSent.
        val request = PendingRequest(
            sendData,
            messageData.useFallbackApi,
            null,
            FileSentCallbackAdapter(sendData, 1),
        )
        dispatcher.enqueue(channel, request)

        // Each multiple-files message uploads its files on its own executor.
        val executor = ExecutorFactory.createSingleThreadExecutor("mfm_${pendingMessage.reqId}")
        executorsByRequestId[pendingMessage.reqId] = executor

        // Copied into a new list so the task iterates a snapshot even if the params' list changes
        // after this call; size is the file count, e.g. 3 for three files.
        val uploadableFiles = ArrayList<UploadableFileInfo>(messageData.uploadableFileInfoList)
        val size = uploadableFiles.size
        JsonUtils.executeSafely(
            executor,
            MultipleFilesSendTask(
                size,
                uploadableFiles,
                pendingMessage,
                executor,
                this,
                request,
                sendData,
                messageData,
                channel,
                uploadListener,
                callback,
            ),
        )
        // Returned before any file finishes uploading; uploadListener and callback have been
        // handed to the upload task.
        return pendingMessage
    }

    /**
     * Fills gaps in params in place, then builds the FileMessage from them. For a URL source
     * (Left) a missing name or type becomes an empty string and a missing size 0. For a local File
     * (Right) a null or empty name becomes the file's name, a null or empty type is looked up from
     * the path's extension (empty when unknown), and a null or 0 size is read from the file; e.g.
     * /x/a.png with no type gets the type MimeTypeMap lists for "png".
     */
    fun prepareFileParams(
        channel: BaseChannel,
        message: FileMessageCreateParams,
    ): FileMessage {
        val single = message.fileUrlOrFile

        if (single is Left) {
            message.fileName = message.fileName ?: ""
            message.mimeType = message.mimeType ?: ""
            message.fileSize = message.fileSize ?: 0
        } else if (single is Right) {
            val file = single.value as File
            message.fileName = message.fileName
                ?.takeIf { it.isNotEmpty() }
                ?: file.name

            message.mimeType = message.mimeType?.takeIf { it.isNotEmpty() }
                ?: run {
                    val extension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension).orEmpty()
                }

            message.fileSize = message.fileSize
                ?.takeIf { it != 0 }
                ?: SdkUtils.fileSize(file)
        }

        return FileMessage(channel, channelManager, context, message)
    }

    /**
     * Re-sends an existing file message, using its stored params or params rebuilt from the
     * message when none are stored.
     */
    fun sendFileMessage(
        channel: BaseChannel,
        message: FileMessage,
        callback: SessionCallback?,
    ): FileMessage? {
        message.applyCurrentUserRole(channel.currentUserRole)
        val params = message.messageCreateParams?.also { message.url.length }
            ?: FileMessageCreateParams(message, null)

        // With neither file nor URL, callback (if any) gets code 5 and the same message object
        // comes back unchanged, with no copy, task or queue entry.
        if (params.file == null && params.fileUrl == null) {
            if (callback != null) {
                val exception = ErrorCodeException(
                    5,
                    "At least one of file or fileUrl in FileMessageCreateParams should be set.",
                )
                Logger.warn(exception.message)
                callback.onResult(null, exception)
            }
            return message
        }

        return sendFileMessageInternal(channel, params, message, callback)
    }

    /**
     * Builds or copies the pending message, fails it early when no user is connected or no upload
     * info can be built, then queues the send request and, for a local file, starts the upload.
     */
    fun sendFileMessageInternal(
        channel: BaseChannel,
        params: FileMessageCreateParams,
        pendingMessage: FileMessage?,
        callback: SessionCallback?,
    ): FileMessage? {
        // Reading the file source validates the params.
        try {
            params.fileUrlOrFile
        } catch (exception: ApiException) {
            Logger.debug("onValidationFailed: exception: $exception")
            // The failure goes to the first callback type that matches; a null callback matches
            // none and is only logged. Null is returned, so no pending message exists for this
            // attempt.
            when (callback) {
                is ResultHandler -> (callback as ResultHandler).onResult(null, exception)
                is SessionCallback -> callback.onResult(null, exception)
                is StatusCallback -> (callback as StatusCallback).onResult(null, exception)
                else -> Logger.warn("Failed validation for unsendable message from SDK: $callback")
            }
            return null
        }

        // Same copy rule as multiple-files sends: rebuilt from JSON with localProperties carried
        // over, then reset to PENDING with a new createdAt.
        val fileMessage = if (pendingMessage != null) {
            val extraData = pendingMessage.localProperties
            val copy = FileMessage(pendingMessage.context, pendingMessage.channelManager, pendingMessage.toJson())
            copy.localProperties.putAll(extraData)
            copy.setSendingStatus(SendStatus.PENDING)
            copy.createdAt = System.currentTimeMillis()
            copy
        } else {
            // If filling the params throws, null is returned and this path calls no callback.
            try {
                prepareFileParams(channel, params)
            } catch (exception: ApiException) {
                return null
            }
        }

        retryIfPending(channel, fileMessage)

        val sdkClient = context
        // Code 4 failure through callback when no user is connected; the message is returned
        // without being queued.
        if (sdkClient.currentUser == null) {
            failPendingMessage(
                channel,
                fileMessage,
                ErrorCodeException(4, "Connection must be made before you send message."),
                callback,
            )
            return fileMessage
        }

        // If no uploadable info can be built, the pending message is failed through the callback
        // and returned with nothing enqueued.
        val uploadableFileInfo = try {
            params.getOrCreateUploadableFileInfo()
        } catch (exception: ApiException) {
            failPendingMessage(channel, fileMessage, exception, callback)
            return fileMessage
        }

        val resultReference = SendResultReference(this, 1)
        val completeReference = SendResultReference(this, 0)

        // Bundles the channel, message, upload info and callback with the two sender references
        // for use by the send queue and the upload handler.
        val fileWrapper = FileSendData(
            channel,
            fileMessage,
            uploadableFileInfo,
            callback,
            completeReference,
            resultReference,
        )

        // createFallbackHandler supplies the fallback path for this send; completion is routed by
        // FileSentCallbackAdapter with kind 0 to FileSendData.onFileMessageSent.
        val request = PendingRequest(
            fileWrapper,
            params.useFallbackApi,
            JsonUtils.createFallbackHandler(fileWrapper, params),
            FileSentCallbackAdapter(fileWrapper, 0),
        )
        // Queued before any upload; for a URL source (Left) this queued request is the whole send
        // and nothing is uploaded here.
        dispatcher.enqueue(channel, request)

        if (uploadableFileInfo.fileUrlOrFile is Right) {
            // Upload progress is forwarded only when callback implements one of the two progress
            // interfaces; otherwise the upload runs with a null listener.
            val listener = if (callback is UploadProgressHandler || callback is MultiUploadProgressHandler) {
                ProgressForwarder(this, callback)
            } else {
                null
            }
            val requestId = fileMessage.reqId
            val file = (uploadableFileInfo.fileUrlOrFile as Right).value as File
            val fileName = params.fileName
            val mimeType = params.mimeType
            val thumbnailSizes: List<ThumbnailSize>? = params.thumbnailSizes
            val channelUrl = channel.url
            val handler = FileUploadResultHandler(
                fileMessage,
                fileWrapper,
                request,
                params,
                this,
                channel,
                callback,
            )

            // A missing file, absent appInfo or oversize file skips the upload and hands the error
            // straight to the handler as Right, the same shape handleUploadResult gives for a
            // failed upload.
            val exception = validateFileForUpload(file)
            if (exception != null) {
                handler.invoke(Right(exception))
            } else {
                val payload = FileUploadRequest(
                    requestId,
                    file,
                    fileName,
                    mimeType,
                    thumbnailSizes,
                    channelUrl,
                    listener,
                )

                // The upload runs asynchronously; its response reaches TaskWrapper together with
                // the handler, this sender and the request payload.
                JsonUtils.sendAsync(
                    sdkClient.apiClient,
                    payload,
                    TaskWrapper(5, handler, this, payload),
                )
            }
        }

        // Returned while the upload and the queued send are still in progress.
        return fileMessage
    }

    /**
     * Returns the first problem found, or null. The file count must lie between 2 and the app's
     * limit, which is 30 when appInfo or its limit is missing: 1 file fails, 30 pass without
     * appInfo, 31 fail. Each local File must then not exceed uploadSizeLimit, which is unlimited
     * without appInfo; URL entries drop out in mapNotNull and are never size-checked.
     */
    fun validateMultipleFiles(message: MultipleFilesMessageCreateParams?): ApiException? {
        if (message == null) {
            return ErrorCodeException(5, "Cannot send a message without params.")
        }

        if (message.uploadableFileInfoList.size < 2 ||
            message.uploadableFileInfoList.size > (context.appInfo?.multipleFilesMessageFileCountLimit ?: 30)
        ) {
            return ErrorCodeException(
                5,
                "The number of params.uploadableFileInfoList must be greater than or equal to 2 " +
                        "and must be less than or equal to SendbirdChat.multipleFilesMessageFileCountLimit.",
            )
        }

        val files = message.uploadableFileInfoList
            .mapNotNull { it.fileUrlOrFile.rightValue as File? }

        if (files.isNotEmpty()) {
            for (file in files) {
                if (SdkUtils.fileSize(file) > (context.appInfo?.uploadSizeLimit ?: Long.MAX_VALUE)) {
                    return ApiException(
                        "The size of all files must be less than or equal to `SendbirdChat.appInfo?.uploadSizeLimit`.",
                        800260,
                    )
                }
            }
        }

        return null
    }

    /**
     * Checks in order: the file must exist (800110), appInfo must be set (code 4, logged), and the
     * file's length must not exceed uploadSizeLimit (800260). With a 10 MB limit a file of exactly
     * 10 MB passes and one byte more fails.
     */
    fun validateFileForUpload(file: File): ApiException? {
        if (!file.exists()) {
            return ApiException("File does not exist at path ${file.absolutePath}.", 800110)
        }

        val uploadLimit = context.appInfo
        return if (uploadLimit == null) {
            val exception = ErrorCodeException(
                4,
                "appInfo is not set when checked before trying to upload a file message.",
            )
            Logger.warn(exception.message)
            exception
        } else if (uploadLimit.uploadSizeLimit < file.length()) {
            ApiException(
                "Please check file size before sending using SendbirdChat.appInfo.uploadSizeLimit.",
                800260,
            )
        } else {
            null
        }
    }

    /**
     * Returns the first reason the message cannot be resent, or null. A positive messageId marks a
     * message that already succeeded. The error code reported for a non-resendable message is its
     * own only when its status is FAILED, else 0. The sender check is skipped when sender is null;
     * with no connected user any non-null sender fails it.
     */
    fun validateResend(
        channel: BaseChannel,
        message: BaseMessage2,
    ): ErrorCodeException? {
        if (message.messageId > 0L) {
            Logger.warn("Invalid arguments. Cannot resend a succeeded message.")
            return ErrorCodeException(5, "Cannot resend a succeeded message.")
        }

        if (message.scheduledInfo != null) {
            Logger.warn("Invalid arguments. Cannot resend a scheduled message.")
            return ErrorCodeException(5, "Cannot resend a scheduled message.")
        }

        if (!message.isResendable()) {
            val statusCode = if (message.sendingStatus == SendStatus.FAILED) message.errorCode else 0
            Logger.warn("Invalid arguments. Cannot resend a failed message with status ${message.sendingStatus} and error code $statusCode")
            return ErrorCodeException(
                5,
                "Cannot resend a failed message with status ${message.sendingStatus} and error code $statusCode",
            )
        }

        // Looks up the cached pending copy by request id; only that copy's flag decides the
        // auto-resend rejection, and a message absent from the cache passes.
        val autoResendRegistered = channelManager.messageCache
            .getPendingMessage(channel.url, message.requestId)

        if (autoResendRegistered != null && autoResendRegistered.autoResendRegistered) {
            Logger.warn("Invalid arguments. Cannot resend an auto resend registered message.")
            return ErrorCodeException(5, "Cannot resend an auto resend registered message.")
        }

        if (channel.url != message.channelUrl) {
            Logger.warn("Invalid arguments. The message does not belong to this channel.")
            return ErrorCodeException(5, "The message does not belong to this channel.")
        }

        if (message.sender != null && message.sender!!.userId != context.currentUser?.userId) {
            Logger.warn("Invalid arguments. The message is not the one the current user sent.")
            return ErrorCodeException(5, "The message is not the one the current user sent.")
        }

        return null
    }

    /**
     * Maps an upload response to Left(UploadableFileUrlInfo) on success or Right(ApiException) on
     * failure. Missing fields default to an empty url, no thumbnails, require_auth false and
     * file_size -1, while name and type come from the request.
     */
    fun handleUploadResult(request: FileUploadRequest, response: ApiResponse): Either {
        return if (response is Success) {
            Logger.debug("uploadFile: upload file succeeded [${request.requestId}]")
            val json = response.value as v_2
            val info = UploadableFileUrlInfo(
                JsonUtils.getStringOrDefault(json, "url", ""),
                JsonUtils.getJsonArrayOrNull(json, "thumbnails"),
                JsonUtils.getBooleanOrDefault(json, "require_auth", false),
                JsonUtils.getIntOrDefault(-1, json, "file_size"),
                request.fileName,
                request.mimeType,
            )

            // A successful upload shows the network works, so the availability flag is set back to
            // true when it reads as unavailable.
            if (!context.isNetworkAvailable()) {
                context.networkAvailability.update(true)
            }

            Left(info)
        } else if (response is Failure) {
            Logger.debug("uploadFile: upload file failed [${request.requestId}]")
            var error = response.value
            // Code 800120 while the no-network flag is set is reported as 800200 with the original
            // error passed along; any other failure is returned unchanged.
            if (context.noNetwork.get() && error.code == 800120) {
                error = ApiException(
                    800200,
                    "Internet is not available before uploading a file.",
                    response.value,
                )
            }
            Right(error)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Logs, then posts the failure to the shared executor, where ChatTaskCallable receives the
     * message, exception, this sender, channel and callback; callback is untyped so any of the
     * send callback types can be passed.
     */
    fun failPendingMessage(
        channel: BaseChannel,
        pendingMessage: BaseMessage2,
        exception: ApiException,
        callback: Any?,
    ) {
        Logger.debug(
            "channel: ${channel.url}, pendingMessage: (${pendingMessage.requestId}, ${pendingMessage.message}), exception: $exception",
        )
        JsonUtils.submitSafely(executor, ChatTaskCallable(pendingMessage, exception, this, channel, callback, 3))
    }

    /**
     * Only a PENDING message not registered for auto-resend gets a ChannelTask on the shared
     * executor; any other message is left alone.
     */
    fun retryIfPending(channel: BaseChannel, pendingMessage: BaseMessage2) {
        if (pendingMessage.sendingStatus == SendStatus.PENDING && !pendingMessage.autoResendRegistered) {
            JsonUtils.submitSafely(executor, ChannelTask(8, this, channel, pendingMessage))
        }
    }

    companion object {
        /**
         * The status is set to SUCCEEDED on the calling thread before the notifier is queued, so
         * any task that runs after this call sees the final status; the notification itself runs
         * in executor order.
         */
        @JvmStatic
        fun markMessageSucceeded(
            channel: BaseChannel,
            sender: MessageSender,
            message: BaseMessage2,
            handler: Any?,
            fromFallbackApi: Boolean,
        ) {
            message.setSendingStatus(SendStatus.SUCCEEDED)
            JsonUtils.submitSafely(
                sender.executor,
                SucceededMessageNotifier(channel, sender, message, handler, fromFallbackApi),
            )
        }
    }
}
