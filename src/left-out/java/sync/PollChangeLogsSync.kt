/*
 * Pulls poll changelogs for one channel page by page, starting from the token data source's start
 * point, and hands each page to the callback. Each fetch stores the page's polls in the channel
 * cache and supplies the token for the next page. Paging ends when the token is empty, the server
 * reports no more pages, or the sync stops running. Error code 400111 clears the data source and
 * restarts from its new start point, up to three times; any other error is wrapped and rethrown.
 */
package sync

import app.changelog.ChangelogRequest
import channel2.BaseChannel
import channel2.OpenChannel
import app.connect.SdkClient
import app.extension.startPoint
import app.logging.Logger
import app.channel2.ChannelManager
import net.gardanex.ApiException
import net.gardanex.ErrorCodeException
import app.token.PollTokenDataSource
import poll.PollManager
import sdk.internal.Either
import sdk.internal.Failure
import sdk.internal.Left
import sdk.internal.Right
import sdk.internal.Success

internal class PollChangeLogsSync(
    context: SdkClient,
    channelManager: ChannelManager,
    private val channel: BaseChannel,
    private val tokenDataSource: PollTokenDataSource
) : BaseSync(context, channelManager) {
    /**
     * Reset at the start of each loadAsync. It is not reset after a successful page, so the cap
     * counts every reset within one call.
     */
    private var retryCount = 0

    override fun getTag(): String = PollChangeLogsSync::class.simpleName ?: ""

    /**
     * Calls are serialized on the instance, so retryCount and lifeCycle updates from two calls do
     * not interleave.
     */
    @Synchronized
    override fun loadAsync(callback: ResultCallback) {
        retryCount = 0

        Logger.debug(">> PollChangeLogsSync::run()")

        // With no token and no non-negative default timestamp, there is no start point, so the
        // sync finishes as DONE without a request. A null defaultTimestamp counts as -1.
        if (tokenDataSource.token.isNullOrEmpty() && (tokenDataSource.defaultTimestamp ?: -1L) < 0) {
            Logger.debug("token: (${tokenDataSource.token}) and defaultTimestamp :(${tokenDataSource.defaultTimestamp}).")
            lifeCycle = LifeCycle.DONE
            return
        }

        lifeCycle = LifeCycle.RUNNING

        var token: Either<String, Long> = tokenDataSource.startPoint ?: return
        var hasMore = true

        try {
            while (hasMore && isRunning()) {
                Logger.debug("retryCount: $retryCount")
                // Only a Right start point can be negative. After the first page the token is
                // always Left, unless a 400111 reset brings back a Right.
                if (token is Right && token.value < 0L) {
                    ErrorCodeException(5, "ts should not be a negative value.").also {
                        Logger.warn(it.message)
                        throw it
                    }
                }

                val result = try {
                    fetchChanges(channel, token).also {
                        token = Left(it.token)
                        // An empty token forces paging to stop, whatever the server's hasMore
                        // says.
                        hasMore = if (it.token.isEmpty()) {
                            Logger.debug("token is [${it.token}]. turning off hasMore (actual ${it.hasMore}).")
                            false
                        } else it.hasMore
                    }
                } catch (e: Exception) {
                    Logger.debug("channel changelog api error: $e")
                    when ((e as? ApiException)?.code) {
                        // The data source is cleared and paging restarts from its fresh start
                        // point; if there is none, the original error is rethrown. Continue skips
                        // the callback for the failed page.
                        400111 -> {
                            // reset data source
                            tokenDataSource.clear()
                            token = tokenDataSource.startPoint ?: throw e
                            retryCount++
                            if (retryCount >= 3) {
                                Logger.debug("exceeded max retry count.")
                                throw e
                            }
                            continue
                        }
                        else -> throw ApiException(0, e)
                    }
                }
                callback.onResult(result)
            }
        } finally {
            // This also runs on exceptions, when hasMore is still true, and when isRunning turns
            // false mid-paging. Both cases end as DISPOSED; only a finished paging ends as DONE.
            when (hasMore) {
                true -> lifeCycle = LifeCycle.DISPOSED
                false -> lifeCycle = LifeCycle.DONE
            }
        }
        Logger.debug("retryCount: $retryCount")
    }

    private fun fetchChanges(channel: BaseChannel, token: Either<String, Long>): PollChangeLogsResult {
        return when (val response = request(ChangelogRequest(channel is OpenChannel, channel.channelUrl, token))) {
            is Success -> {
                val pollManager = dispatcher.secondaryLazy.value as PollManager
                // The polls are written to the cache before the result is returned, so the
                // callback runs after the cache is updated.
                PollChangeLogsResult(context, pollManager, response.value).also { pollResult ->
                    dispatcher.channelCache.updatePolls(channel.channelUrl, pollResult.polls)
                }
            }
            is Failure -> throw response.exception
        }
    }

    override fun toString(): String =
        "PollChangeLogsSync(channel=${channel.channelUrl}, tokenDataSource=$tokenDataSource) ${super.toString()}"
}
