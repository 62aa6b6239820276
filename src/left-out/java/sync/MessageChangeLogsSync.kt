/*
 * Pulls one channel's message change logs page by page, starting from a token or timestamp cached
 * in tokenDataSource. loadAsync loops over fetchChangeLogs and passes each result to the listener.
 * Each fetchChangeLogs call sends a blocking ChangeLogRequest, builds a MessageChangeLogsResult
 * through MessageFactory, updates operators for the changed messages and may delete removed
 * message IDs from the local store. The returned token becomes the next cursor. The 400_111 code,
 * which checkValid raises for an unusable cache, makes loadAsync clear the cache and retry.
 */
package sync

import androidx.fragment.app.b0_2
import changelog.resolveToken
import app.params.MessageChangeLogsParams
import app.connect.SdkClient
import datasource.CacheAccessor
import net.gardanex.ApiException
import net.gardanex.ErrorCodeException
import factory.MessageFactory
import filter.MessagePayloadFilter
import java.util.concurrent.ExecutionException
import json.JsonObject
import app.logging.Logger
import app.channel2.ChannelManager
import chat.message.ReplyType
import channel2.BaseChannel
import channel2.OpenChannel
import app.net.policy.SyncMode
import app.message.request.ChangeLogRequest
import sdk.internal.Either
import sdk.internal.Failure
import sdk.internal.Left
import sdk.internal.Right
import sdk.internal.Success

/**
 * An implementation of BaseSync with methods to sync the message change logs of a channel from the given token or ts.
 * Each loaded page of change logs is passed to the ResultCallback.
 */
class MessageChangeLogsSync(
    context: SdkClient,
    private val channelManager: ChannelManager,
    private val channel: BaseChannel,
    private val params: MessageChangeLogsParams,
    private val tokenDataSource: CacheAccessor,
) : BaseSync(context, channelManager) {
    /**
     * Counts recoveries from 400_111 within one run, and is reset when loadAsync starts.
     */
    var retryCount = 0

    @Throws(ApiException::class)
    override fun checkValid() {
        super.checkValid()
        Logger.devFormat(">> MessageChangeLogsSync::checkValid()")

        val token = tokenDataSource.getToken()
        // The cache is valid with a non-empty token or, failing that, a positive timestamp; a null
        // timestamp is treated as -1.
        if (token.isNullOrEmpty()) {
            val timestamp = tokenDataSource.getTimestamp() ?: -1L
            if (timestamp <= 0L) {
                Logger.devFormat("token is null or empty (${tokenDataSource.getToken()}) and defaultTimestamp is less than 0 (${tokenDataSource.getTimestamp()}).")
                throw ApiException("Invalid token and ts", 400_111)
            }
        }
    }

    override val tag = MessageChangeLogsSync::class.simpleName ?: ""

    /**
     * Triggers a message changelogs sync.
     */
    @Synchronized
    override fun loadAsync(listener: ResultCallback) {
        retryCount = 0;
        Logger.devFormat(">> MessageChangeLogsSync::run() ${this}")

        setLifeCycle(LifeCycle.RUNNING);

        // If resolveToken returns null, the method returns before any request is sent.
        var token: Either<String, Long> = tokenDataSource.resolveToken() ?: return;
        var hasMore = true

        try {
            while (hasMore && isRunning()) {
                Logger.devFormat("retryCount: $retryCount");

                // Only the starting timestamp can be Right, because after the first page the token
                // is always Left. A negative ts throws ErrorCodeException 5 outside the inner
                // catch, so it is never retried.
                if (token is Right && (token.value as Number).toLong() < 0L) {
                    val exception = ErrorCodeException(5, "ts should not be a negative value.");
                    Logger.warn(exception.message);
                    throw exception;

                } else {
                    val result: MessageChangeLogsResult
                    try {
                        result = fetchChangeLogs(channel, token, params.messagePayloadFilter, params.replyType);
                        // The token is replaced even when it is empty; the empty case stops the
                        // loop just below.
                        token = Left(result.token)

                        if (result.token.isEmpty()) {
                            Logger.devFormat("token is [${result.token}]. turning off hasMore (actual ${result.hasMore}).")
                            hasMore = false
                        } else {
                            hasMore = result.hasMore
                        }

                    } catch (e: Exception) {
                        Logger.devFormat("message changelog api error: $e")
                        val exception = e as? ApiException
                        // The cache is cleared and the token resolved again. The third such
                        // failure is rethrown, so only the first two are retried.
                        if (exception != null && exception.code == 400_111) {
                            tokenDataSource.clear()
                            token = tokenDataSource.resolveToken() ?: throw e
                            if (++retryCount >= 3) {
                                Logger.devFormat("exceeded max retry count.")
                                throw e
                            }
                        } else {
                            // Any other error is wrapped in an ApiException with code 0 and ends
                            // the run.
                            throw ApiException(0, e)
                        }
                        // Goes back to the loop test without calling onResult, because no result
                        // was produced.
                        continue
                    }
                    listener.onResult(result)
                }
            }

        } finally {
            // If hasMore is still true, the loop was cut short and the sync is DISPOSED; otherwise
            // it is DONE.
            if (hasMore) setLifeCycle(LifeCycle.DISPOSED) else setLifeCycle(LifeCycle.DONE)
        }

        Logger.devFormat("retryCount: $retryCount")
    }

    @Throws(InterruptedException::class, ExecutionException::class, ApiException::class)
    fun fetchChangeLogs(channel: BaseChannel, token: Either<String, Long>, messagePayloadFilter: MessagePayloadFilter, replyType: ReplyType): MessageChangeLogsResult {
        // The request carries whether the channel is an OpenChannel, along with its URL, the
        // token, the payload filter and the reply type, and uses BACK_SYNC mode.
        val result = requestInternalBlocking<JsonObject>(ChangeLogRequest(channel is OpenChannel, channel.channelUrl, token, messagePayloadFilter, replyType, SyncMode.BACK_SYNC));

        if (result is Success) {
            val jsonObject: JsonObject = result.value as JsonObject;

            val messageResult = MessageFactory.createChangeLogsResult(context, channelManager, channel, jsonObject);
            // updateOperators runs on every successful page, whatever the channel's update state.
            channelManager.localStore.updateOperators(channel, messageResult.updatedMessages)

            // Deleted messages are removed locally only when channel.hasBeenUpdated() returns
            // true.
            if (channel.hasBeenUpdated()) {
                channelManager.localStore.deleteMessages(channel.channelUrl, messageResult.deletedMessageIds)
            }
            return messageResult

        } else if (result is Failure) {
            // A Failure rethrows the request's error so that loadAsync can check its code.
            throw result.error
        }

        // this should never be reached.
        throw b0_2(16, null)
    }

    override fun toString(): String {
        return "MessageChangeLogsSync(channel=${channel.channelUrl}, params=$params, tokenDataSource=$tokenDataSource) ${super.toString()}"
    }
}
