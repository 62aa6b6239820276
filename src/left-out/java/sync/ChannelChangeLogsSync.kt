/*
 * Pulls group channel change logs page by page, starting from a token or timestamp cached in
 * tokenDataSource. loadAsync drives the loop. Each fetchChangeLogs call sends one blocking
 * ChangeLogRequest, upserts the updated channels (to memory and DB when keepInMem, to DB only
 * otherwise) and deletes the removed URLs from the local store. It returns a
 * ChannelChangeLogsResult whose token becomes the cursor for the next request. checkValid rejects
 * a data source that has neither a token nor a positive timestamp, using code 400_111, and
 * loadAsync treats that same code from a request as a cue to clear the cache and start again.
 */
package sync

import androidx.fragment.app.b0_2
import app.channel.ChannelUpsertType
import changelog.resolveToken
import app.params.GroupChannelChangeLogsParams
import app.connect.SdkClient
import core.ChatCore
import datasource.CacheAccessor
import net.gardanex.ApiException
import java.util.concurrent.ExecutionException
import json.JsonObject
import app.logging.LogTag
import app.logging.Logger
import app.channel2.ChannelManager
import channel2.GroupChannel
import app.net.policy.SyncMode
import app.message.request.ChangeLogRequest
import sdk.internal.Either
import sdk.internal.Failure
import sdk.internal.Left
import sdk.internal.Success
import app.net.params.JsonUtils

/**
 * An implementation of BaseSync with methods to sync group channels that fall into given change logs token or ts.
 * When this is loaded, all group channels falling into the change logs token/ts will be returned via ResultCallback.
 */
class ChannelChangeLogsSync(
    context: SdkClient,
    private val channelManager: ChannelManager,
    private val params: GroupChannelChangeLogsParams,
    private val tokenDataSource: CacheAccessor,
    private val keepInMem: Boolean,
) : BaseSync(context, channelManager) {
    /**
     * Counts recoveries from the 400_111 error within one loadAsync run, and is reset to zero when
     * each run starts.
     */
    var retryCount = 0
    /**
     * fetchChangeLogs copies this into every request, while loadAsync controls its loop with a
     * separate local hasMore.
     */
    var hasMore = true

    @Throws(ApiException::class)
    override fun checkValid() {
        super.checkValid()
        Logger.devFormat(">> ChannelChangeLogsSync::checkValid()")

        val token = tokenDataSource.getToken()
        // A null or empty token is accepted only when a positive timestamp is cached; a null
        // timestamp counts as -1, so it fails as well.
        if (token.isNullOrEmpty()) {
            val timestamp = tokenDataSource.getTimestamp() ?: -1L
            if (timestamp <= 0L) {
                Logger.devFormat("token is null or empty (${tokenDataSource.getToken()}) and defaultTimestamp is less than 0 (${tokenDataSource.getTimestamp()}).")
                throw ApiException("Invalid token and ts", 400_111)
            }
        }
    }

    override val tag = ChannelChangeLogsSync::class.simpleName ?: ""

    @Synchronized
    override fun loadAsync(listener: ResultCallback) {
        retryCount = 0
        Logger.devFormat(">> ChannelChangeLogsSync::run()")
        setLifeCycle(LifeCycle.RUNNING)

        // resolveToken gives the cached token as Left or the timestamp as Right; if it gives null,
        // the method returns before any request is sent.
        var token: Either<String, Long> = tokenDataSource.resolveToken() ?: return
        var hasMore = true

        try {
            // The loop ends when the server reports no further pages or when the lifecycle stops
            // running.
            while (hasMore && isRunning()) {
                Logger.devFormat("retryCount: $retryCount")
                val result: ChannelChangeLogsResult
                try {
                    result = fetchChangeLogs(token)
                    val nextToken = result.token
                    // A null or empty next token ends the loop even if the server reported
                    // has_more, because there is no cursor to resume from.
                    if (nextToken.isNullOrEmpty()) {
                        Logger.log(LogTag.CHANNEL_SYNC, "token is [${result.token}]. turning off hasMore (actual ${result.hasMore}).")
                        hasMore = false
                    } else {
                        // From here on, requests resume from the server's string token and never
                        // from the timestamp.
                        token = Left(nextToken)
                        hasMore = result.hasMore
                    }

                } catch (e: Exception) {
                    Logger.devFormat("channel changelog api error with token: $e")
                    val exception = e as? ApiException
                    // On 400_111 the cache is cleared and the token resolved again. When
                    // retryCount reaches 3 the error is rethrown, so the first two such failures
                    // retry and the third ends the run.
                    if (exception != null && exception.code == 400_111) {
                        tokenDataSource.clear()
                        token = tokenDataSource.resolveToken() ?: throw e
                        if (++retryCount >= 3) {
                            Logger.devFormat("exceeded max retry count.")
                            throw e
                        }
                    } else {
                        // Any other failure is wrapped in an ApiException with code 0 and ends the
                        // run.
                        throw ApiException(0, e)
                    }
                    // Goes back to the loop test without calling onResult, because no result was
                    // produced.
                    continue
                }
                listener.onResult(result)
            }

        } finally {
            // Leaving the loop with hasMore still true, through a stop or an exception, marks the
            // sync DISPOSED; reaching the last page marks it DONE.
            if (hasMore) setLifeCycle(LifeCycle.DISPOSED) else setLifeCycle(LifeCycle.DONE)
        }

        Logger.devFormat("retryCount: $retryCount")
    }

    @Throws(InterruptedException::class, ExecutionException::class, ApiException::class)
    fun fetchChangeLogs(token: Either<String, Long>): ChannelChangeLogsResult {
        Logger.devFormat("getMyGroupChannelChangeLogsBlocking($token)")
        // Every page is requested for the current user in BACK_SYNC mode.
        val request = ChangeLogRequest(token, params, ChatCore.getCurrentUser(), SyncMode.BACK_SYNC);
        request.hasMore = hasMore;
        val result = requestInternalBlocking<JsonObject>(request);

        if (result is Success) {
            val jsonObject = result.value
            Logger.devFormat("ChannelChangeLogsResult::newInstance(keepInMem=$keepInMem): $jsonObject")
            val ts = JsonUtils.getLong(jsonObject, "ts");
            val updatedJsonArray = JsonUtils.getArray(jsonObject, "updated")
            // When the response carries a ts, it is copied onto each updated channel object before
            // the upsert.
            if (ts != null) {
                updatedJsonArray.forEach { it.addProperty(ts, "ts") }
            }
            val mode = if (keepInMem) ChannelUpsertType.MEMORY_AND_DB else ChannelUpsertType.DB

            // upsertChannels returns the URLs it stored. The urls list keeps all of them, but
            // channels holds only those whose local-store entry is a GroupChannel.
            val urls = channelManager.upsertChannels(updatedJsonArray, mode)
            val channels = ArrayList<GroupChannel>()
            for (url in urls) {
                val channel = channelManager.localStore.getChannel(url)
                if (channel is GroupChannel) {
                    channels.add(channel)
                }
            }

            val urlsToDelete = JsonUtils.getStringArray(jsonObject, "deleted");
            // Deleted URLs are removed from the local store before the result is built.
            channelManager.localStore.deleteChannelUrls(urlsToDelete, false);

            // has_more is taken as false when the field is absent.
            val hasMore = JsonUtils.getBoolean(jsonObject, "has_more", false);
            val nextToken = JsonUtils.getStringOrNull(jsonObject, "next");
            return ChannelChangeLogsResult(channels, urls, urlsToDelete, hasMore, nextToken)

        } else if (result is Failure) {
            throw result.error
        }

        // this should never be reached.
        throw b0_2(16, null)
    }

    override fun toString(): String {
        return "ChannelChangeLogsSync(params=$params, tokenDataSource=$tokenDataSource) ${super.toString()}"
    }
}
